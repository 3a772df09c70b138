package com.talnonix.app;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.fonts.FontStyle;
import android.os.Build;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.TextView;

import java.util.WeakHashMap;

/**
 * Works around devices whose system bold typeface draws hardly bolder than regular text.
 * On such devices bold weights are applied through the 'wght' font variation axis instead.
 *
 * Entry points:
 *   1) TalnonixWeight.watch(window) - re-applies weights to the window's TextViews before each draw.
 *   2) TalnonixWeight.boldSpan()    - a bold span that works on such devices.
 */
public final class TalnonixWeight {

    private static final String SAMPLE = "Hamburgefonstiv";
    private static Boolean forgotten;

    /** Per-element last-seen typeface. Lets onPreDraw skip TextViews whose typeface did not change. */
    private static final WeakHashMap<TextView, Typeface> SEEN = new WeakHashMap<>();

    /** Per-element font variation settings applied by this class. */
    private static final WeakHashMap<TextView, String> GIVEN = new WeakHashMap<>();

    private TalnonixWeight() {}

    /** True when DEFAULT_BOLD draws hardly wider than regular while the 'wght' axis does widen the text. */
    public static boolean systemBoldIsForgotten() {
        // Measured once; later calls return the cached result.
        if (forgotten != null) return forgotten;
        boolean r = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Paint p = new Paint();
            p.setTextSize(100f);
            p.setTypeface(Typeface.DEFAULT);
            float plain = p.measureText(SAMPLE);
            p.setTypeface(Typeface.DEFAULT_BOLD);
            float asBold = p.measureText(SAMPLE);
            // Back to regular so the axis is measured from the same base as plain.
            p.setTypeface(Typeface.DEFAULT);
            // If the axis cannot be set, applied equals plain, gained is 0 and the result stays
            // false.
            float applied = p.setFontVariationSettings("'wght' 700") ? p.measureText(SAMPLE) : plain;
            // For example, plain 700, axis 760 and bold 710: gained is 60, bold adds 10, under 15,
            // so forgotten.
            float gained = applied - plain;
            // Forgotten when the axis widens the text but DEFAULT_BOLD adds under a quarter of that.
            if (gained > 1f && (asBold - plain) < gained * 0.25f) r = true;
        }
        forgotten = r;
        return r;
    }

    /** Apply the typeface's weight to a single TextView through the 'wght' axis. Returns true if changed. */
    private static boolean fixText(TextView tv) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false;
        Typeface cur = tv.getTypeface();
        // Identity check; an unchanged typeface was already handled.
        if (SEEN.containsKey(tv) && SEEN.get(tv) == cur) return false;
        int w = weightOf(cur);
        String ours;
        boolean applied = false;
        // 500 and up counts as bold. Lighter weights only clear settings this class set, leaving
        // other settings alone.
        if (w >= FontStyle.FONT_WEIGHT_MEDIUM) {
            ours = "'wght' " + w;  /* keep the typeface's exact weight */
            tv.setFontVariationSettings(null);
            applied = tv.setFontVariationSettings(ours);
            GIVEN.put(tv, ours);
        } else if (GIVEN.remove(tv) != null) {
            /* No longer bold: drop the settings applied earlier. */
            tv.setFontVariationSettings(null);
            applied = true;
        }
        // Read again since applying settings can replace the typeface; storing cur would redo the
        // work next pass.
        SEEN.put(tv, tv.getTypeface());
        return applied;
    }

    /** Bold span: requests a bold typeface and, on API 26+, sets the 'wght' axis as well. */
    public static final class AxisBold extends MetricAffectingSpan {
        private AxisBold() {}
        private static void embolden(TextPaint p) {
            Typeface cur = p.getTypeface();
            // A null typeface counts as NORMAL; the OR keeps italic.
            int s = cur == null ? Typeface.NORMAL : cur.getStyle();
            p.setTypeface(Typeface.create(cur, s | Typeface.BOLD));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                p.setFontVariationSettings(null);
                p.setFontVariationSettings("'wght' 700");
            }
        }
        /**
         * Set in both states so text is measured and drawn with the same weight.
         */
        @Override public void updateDrawState(TextPaint p) { embolden(p); }
        @Override public void updateMeasureState(TextPaint p) { embolden(p); }
    }

    /** A bold span for SpannableString.setSpan: AxisBold on devices with a forgotten system bold,
     * otherwise a standard StyleSpan(BOLD). */
    public static Object boldSpan() {
        return systemBoldIsForgotten()
                ? new AxisBold()
                : new StyleSpan(Typeface.BOLD);
    }

    /** Fix the whole view subtree. Returns true if any TextView was changed. */
    private static boolean fix(View v) {
        boolean n = false;
        if (v instanceof TextView) n |= fixText((TextView) v);
        if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            for (int i = 0, c = vg.getChildCount(); i < c; i++) n |= fix(vg.getChildAt(i));
        }
        return n;
    }

    /** Fix the window's views before each draw; after a change the current draw is skipped once. */
    public static void watch(Window win) {
        if (win == null || !systemBoldIsForgotten()) return;
        final View root = win.getDecorView();
        root.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            private int held;
            @Override public boolean onPreDraw() {
                // Cancelling the draw lets it rerun with the new weights; held allows at most one
                // cancel in a row, so a view that keeps changing still draws.
                if (TalnonixWeight.fix(root) && held == 0) { held = 1; return false; }
                held = 0;
                return true;
            }
        });
    }

    /** Read the weight of a Typeface (API 28+ reads Typeface.getWeight(); fallback only knows BOLD=700). */
    private static int weightOf(Typeface cur) {
        if (cur == null) return FontStyle.FONT_WEIGHT_NORMAL;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return cur.getWeight();
        // Before API 28 only isBold is known, mapping to 700 or 400, so exact weights are lost.
        return cur.isBold() ? FontStyle.FONT_WEIGHT_BOLD : FontStyle.FONT_WEIGHT_NORMAL;
    }
}
