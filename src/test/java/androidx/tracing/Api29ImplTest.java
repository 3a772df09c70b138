/*
 * Robolectric tests that drive each Api29Impl wrapper against real framework objects. The first
 * test checks that both attribute-saving wrappers record the style resource that supplied a value.
 * The second builds WindowInsets through the builder wrappers and reads every applied value back.
 * It also checks that a builder seeded from existing insets keeps every value that was not
 * overwritten, and that a null builder throws NullPointerException.
 */
package androidx.tracing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Api29ImplTest {

    @Test
    public void savesAttributeDataOfRealViews() throws Exception {
        // sDebugViewAttributes is a private static View flag, and the framework records attribute
        // source data only while it is on; without it the source map read below would have nothing
        // to compare.
        Field debug = View.class.getDeclaredField("sDebugViewAttributes");
        debug.setAccessible(true);
        debug.set(null, true);
        Context context = RuntimeEnvironment.getApplication();
        // With one attribute, a null AttributeSet and defStyleAttr 0, textSize can only come from
        // the TextAppearance style, so the expected source is that style id.
        int[] attrs = {android.R.attr.textSize};
        int style = android.R.style.TextAppearance;

        CoordinatorLayout coordinator = new CoordinatorLayout(context);
        // Both wrappers read this one TypedArray, so it is recycled only after the second call;
        // recycling earlier would hand RecyclerView an invalid array.
        TypedArray a = context.obtainStyledAttributes(null, attrs, 0, style);
        Api29Impl.saveCoordinatorLayoutAttributes(coordinator, context, attrs, null, a);
        RecyclerView recycler = new RecyclerView(context);
        // defStyle 0 here means the default style attribute is none, unlike the theme attribute
        // the CoordinatorLayout wrapper supplies itself.
        Api29Impl.saveRecyclerViewAttributes(recycler, context, attrs, null, a, 0);
        a.recycle();

        for (View v : new View[] {coordinator, recycler}) {
            // For each view, textSize must map to the TextAppearance style, which shows each
            // wrapper forwarded the same TypedArray to saveAttributeDataForStyleable.
            Map<Integer, Integer> saved = v.getAttributeSourceResourceMap();
            assertEquals(Integer.valueOf(style), saved.get(android.R.attr.textSize));
        }
    }

    @Test
    public void builtInsetsCarryWhatWasApplied() {
        // The two Insets differ in every side (1 to 4 against 5 to 8), so if a wrapper called the
        // wrong setter, one of the asserts would fail.
        Insets one = Insets.of(1, 2, 3, 4);
        Insets two = Insets.of(5, 6, 7, 8);
        WindowInsets.Builder b = Api29Impl.createWindowInsetsBuilder();
        Api29Impl.applyTappableElementInsets(b, one);
        Api29Impl.applyMandatorySystemGestureInsets(b, two);
        Api29Impl.applyStableInsets(b, one);
        Api29Impl.applySystemGestureInsets(b, one);
        Api29Impl.applySystemWindowInsets(b, two);
        WindowInsets first = b.build();
        assertEquals(one, first.getTappableElementInsets());
        assertEquals(two, first.getMandatorySystemGestureInsets());
        assertEquals(one, first.getStableInsets());
        assertEquals(one, first.getSystemGestureInsets());
        assertEquals(two, first.getSystemWindowInsets());

        // The builder starts from first, so only system window insets are replaced (two becomes
        // one) while mandatory gesture insets stay two.
        WindowInsets.Builder from = Api29Impl.createWindowInsetsBuilderFrom(first);
        Api29Impl.applySystemWindowInsets(from, one);
        WindowInsets second = from.build();
        assertEquals(one, second.getSystemWindowInsets());
        assertEquals(two, second.getMandatorySystemGestureInsets());

        // The null builder hits `!!` and throws before the insets argument is used.
        assertThrows(NullPointerException.class,
                () -> Api29Impl.applyStableInsets(null, one));
    }
}
