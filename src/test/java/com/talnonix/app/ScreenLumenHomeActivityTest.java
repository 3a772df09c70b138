/*
 * A Robolectric test with native graphics that launches the home activity and checks its manifest
 * theme and layout. It then adds one bold and one light TextView to the home FrameLayout. Pre-draw
 * passes on the decor view's ViewTreeObserver check that TalnonixWeight.watch turns bold text into
 * a 'wght' 700 variation, leaves other weights alone and clears the setting once the view stops
 * being bold. The forgotten helper writes TalnonixWeight's private static cache by reflection, so
 * each test picks which bold route is taken.
 */
package com.talnonix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenLumenHomeActivityTest {

    /** Sets TalnonixWeight's cached measurement: null measures again. */
    static void forgotten(Boolean value) throws Exception {
        // The field is static, so it is set with a null receiver and persists until another test
        // writes it.
        Field f = TalnonixWeight.class.getDeclaredField("forgotten");
        f.setAccessible(true);
        f.set(null, value);
    }

    @Test
    public void startsOnHomeLayoutAndKeepsBoldTextBold() throws Exception {
        // As in TalnonixWeightTest, true selects the variation-axis route instead of a plain bold
        // style.
        forgotten(true);
        // setup() runs the lifecycle through resume, so onCreate has already called watch before
        // any test view is added.
        ScreenLumenHomeActivity activity =
                Robolectric.buildActivity(ScreenLumenHomeActivity.class).setup().get();

        assertEquals(R.style.Theme_App, activity.getPackageManager()
                .getActivityInfo(activity.getComponentName(), 0).getThemeResource());
        assertEquals("activity_screen_lumen_home",
                activity.getResources().getResourceEntryName(R.layout.activity_screen_lumen_home));
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The first child of the content frame is the root of the inflated home layout.
        FrameLayout home = (FrameLayout) content.getChildAt(0);

        TextView bold = new TextView(activity);
        bold.setTypeface(Typeface.DEFAULT_BOLD);
        TextView light = new TextView(activity);
        // This view carries its own weight of 300; the later asserts require that it is left
        // unchanged.
        light.setFontVariationSettings("'wght' 300");
        home.addView(bold);
        home.addView(light);
        ViewTreeObserver observer = activity.getWindow().getDecorView().getViewTreeObserver();

        // A change skips the draw once; an unchanged tree draws.
        assertTrue(observer.dispatchOnPreDraw());
        // After the first pass, the bold typeface has been turned into an explicit 700 weight
        // axis.
        assertEquals("'wght' 700", bold.getFontVariationSettings());
        assertEquals("'wght' 300", light.getFontVariationSettings());
        // Nothing changed since the last pass, so no listener cancels and the draw goes ahead.
        assertFalse(observer.dispatchOnPreDraw());

        // Dropping bold counts as a change: that pass cancels the draw again and removes the
        // setting (null) rather than writing a normal weight.
        bold.setTypeface(Typeface.DEFAULT);
        assertTrue(observer.dispatchOnPreDraw());
        assertNull(bold.getFontVariationSettings());
        assertEquals("'wght' 300", light.getFontVariationSettings());
    }
}
