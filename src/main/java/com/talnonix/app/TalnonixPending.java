package com.talnonix.app;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/** Store for values produced off the main thread. Values are kept per key and task until taken;
 * storing a value posts the relay registered for its key on the main thread. */
public final class TalnonixPending {

    private TalnonixPending() {}

    private static final Map<String, Map<String, String>> WAITING = new HashMap<>();
    private static final Map<String, Runnable> IN_FRONT = new HashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static boolean muted;

    /** Register the relay posted when a value for this key is stored. */
    public static synchronized void inFront(String key, Runnable relay) { IN_FRONT.put(key, relay); }

    /** Unregister the relay, but only if it is still the one registered for this key. */
    public static synchronized void behind(String key, Runnable relay) {
        // Compared by identity, so a relay registered later for the same key is not removed by an
        // older owner.
        if (IN_FRONT.get(key) == relay) IN_FRONT.remove(key);
    }

    /** Mute / unmute storing. */
    public static synchronized void mute(boolean on) { muted = on; }

    /** Store a value for the task under its key, then post the key's relay, if any. */
    public static void put(String key, String task, String value) {
        Runnable relay;
        synchronized (TalnonixPending.class) {
            // While muted the value is dropped, not kept for later.
            if (muted) return;
            Map<String, String> m = WAITING.get(key);
            if (m == null) { m = new HashMap<>(); WAITING.put(key, m); }
            // A second value for the same task replaces one not yet taken.
            m.put(task, value);
            relay = IN_FRONT.get(key);
        }
        // Posted outside the lock, so posting does not block other callers.
        if (relay != null) MAIN.post(relay);
    }

    /** Remove and return a task's stored value, or null if none. */
    public static synchronized String take(String key, String task) {
        Map<String, String> m = WAITING.get(key);
        return m == null ? null : m.remove(task);
    }
}
