/*
 * Checks that TalnonixWeight.boldSpan picks its span from the cached measurement. A null cache
 * forces a new measurement, which under native graphics yields a plain bold StyleSpan. A true
 * cache yields AxisBold, whose measure and draw updates both set 'wght' 700.
 */
package com.talnonix.app;

import static org.junit.Assert.assertEquals;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.StyleSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TalnonixWeightTest {

    @Test
    public void boldSpanIsStyleSpanWhereSystemBoldWorks() throws Exception {
        // Null clears the cache, so boldSpan measures again; under native graphics system bold
        // renders, so the plain StyleSpan route is expected.
        ScreenLumenHomeActivityTest.forgotten(null);
        Object span = TalnonixWeight.boldSpan();
        assertEquals(Typeface.BOLD, ((StyleSpan) span).getStyle());
    }

    @Test
    public void axisBoldKeepsItalicAndSetsWeightInBothStates() throws Exception {
        ScreenLumenHomeActivityTest.forgotten(true);
        TalnonixWeight.AxisBold span = (TalnonixWeight.AxisBold) TalnonixWeight.boldSpan();
        TextPaint measured = new TextPaint();
        // The measure paint starts italic and the draw paint starts plain, so the two asserts show
        // the span adds bold while keeping whatever italic the paint already had.
        measured.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.ITALIC));
        span.updateMeasureState(measured);
        TextPaint drawn = new TextPaint();
        span.updateDrawState(drawn);

        assertEquals(Typeface.BOLD_ITALIC, measured.getTypeface().getStyle());
        assertEquals(Typeface.BOLD, drawn.getTypeface().getStyle());
        for (TextPaint p : new TextPaint[] {measured, drawn}) {
            assertEquals("'wght' 700", p.getFontVariationSettings());
        }
    }
}
