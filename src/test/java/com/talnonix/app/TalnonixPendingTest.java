/*
 * Robolectric tests for TalnonixPending's keyed hand-off. A relay registered with inFront for a
 * key runs on the main looper once for each put, and only after the looper is idled. take returns
 * the latest value for a key and removes it. A put made while muted is dropped. behind unregisters
 * one relay. Each test gets a new instance, so the ran list starts empty.
 */
package com.talnonix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TalnonixPendingTest {

    private final List<Thread> ran = new ArrayList<>();
    /**
     * The relay records which thread ran it, so the tests can check both how many times it ran and
     * on which thread.
     */
    private final Runnable relay = () -> ran.add(Thread.currentThread());

    @Test
    public void valueFromAnotherThreadReachesMainThreadOnce() throws Exception {
        TalnonixPending.inFront("sync", relay);
        Thread worker = new Thread(() -> {
            TalnonixPending.put("sync", "balance", "old");
            TalnonixPending.put("sync", "balance", "new");
        });
        worker.start();
        // join ensures both puts are done before checking, so a zero count proves the relay is
        // posted rather than called on the worker thread.
        worker.join();
        assertEquals(0, ran.size());

        // Idling runs the queued posts: two puts give two relay runs, but take sees only the last
        // value, "new".
        ShadowLooper.idleMainLooper();
        assertEquals(2, ran.size());
        assertEquals(Looper.getMainLooper().getThread(), ran.get(0));
        assertEquals("new", TalnonixPending.take("sync", "balance"));
        // The first take consumed the value, so a second take finds nothing.
        assertNull(TalnonixPending.take("sync", "balance"));
    }

    @Test
    public void mutedValueIsDropped() {
        TalnonixPending.inFront("muted", relay);
        TalnonixPending.mute(true);
        TalnonixPending.put("muted", "balance", "1");
        // Unmuting before the looper idles shows that the value is dropped when it is put, not
        // when it is delivered.
        TalnonixPending.mute(false);
        ShadowLooper.idleMainLooper();
        assertEquals(0, ran.size());
        assertNull(TalnonixPending.take("muted", "balance"));
    }

    @Test
    public void behindRemovesOnlyTheRelayStillRegistered() {
        Runnable older = () -> {};
        TalnonixPending.inFront("key", older);
        TalnonixPending.inFront("key", relay);
        // Removing the older relay leaves the later one registered under the same key, so the put
        // still runs exactly one relay.
        TalnonixPending.behind("key", older);
        TalnonixPending.put("key", "a", "1");
        ShadowLooper.idleMainLooper();
        assertEquals(1, ran.size());

        TalnonixPending.behind("key", relay);
        TalnonixPending.put("key", "a", "2");
        ShadowLooper.idleMainLooper();
        // With no relay left for the key, the second put runs nothing and the count stays 1.
        assertEquals(1, ran.size());
    }
}
