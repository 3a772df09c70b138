/*
 * Forwards calls to Android view and window-insets APIs through static methods that Java can call
 * thanks to @JvmStatic. Callers get a WindowInsets.Builder from one of the two factory methods,
 * then pass it to the apply methods, which change that builder in place. Every nullable argument
 * except attrsSet is asserted with !!, so a null throws NullPointerException.
 */
package androidx.tracing

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Insets
import android.util.AttributeSet
import android.view.WindowInsets
import android.view.WindowInsets.Builder
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import dev.talnonix.showcase.lumen.R

object Api29Impl {
    @JvmStatic
    fun saveCoordinatorLayoutAttributes(
        view: CoordinatorLayout,
        context: Context?,
        attrs: IntArray?,
        attrsSet: AttributeSet?,
        typedArray: TypedArray?
    ) {
        // Saves the attribute data for layout inspection, with the default style attribute fixed
        // to coordinatorLayoutStyle and no default style resource (0).
        view.saveAttributeDataForStyleable(
            context!!,
            attrs!!,
            attrsSet,
            typedArray!!,
            R.attr.coordinatorLayoutStyle,
            0
        )
    }

    @JvmStatic
    fun saveRecyclerViewAttributes(
        view: RecyclerView,
        context: Context?,
        attrs: IntArray?,
        attrsSet: AttributeSet?,
        typedArray: TypedArray?,
        defStyle: Int
    ) {
        // Works like the CoordinatorLayout variant, except that the default style attribute comes
        // from the caller's defStyle.
        view.saveAttributeDataForStyleable(
            context!!,
            attrs!!,
            attrsSet,
            typedArray!!,
            defStyle,
            0
        )
    }

    @JvmStatic
    fun applyTappableElementInsets(builder: Builder?, insets: Insets?) {
        // The setter's return value is ignored because the setter changes the caller's builder
        // directly.
        builder!!.setTappableElementInsets(insets!!)
    }

    @JvmStatic
    fun applyMandatorySystemGestureInsets(builder: Builder?, insets: Insets?) {
        builder!!.setMandatorySystemGestureInsets(insets!!)
    }

    @JvmStatic
    fun applyStableInsets(builder: Builder?, insets: Insets?) {
        builder!!.setStableInsets(insets!!)
    }

    @JvmStatic
    fun applySystemGestureInsets(builder: Builder?, insets: Insets?) {
        builder!!.setSystemGestureInsets(insets!!)
    }

    @JvmStatic
    fun createWindowInsetsBuilder(): Builder {
        return Builder()
    }

    @JvmStatic
    fun createWindowInsetsBuilderFrom(insets: WindowInsets?): Builder {
        // Seeds the builder with the given insets' values, so later apply calls replace only the
        // types they set.
        return Builder(insets!!)
    }

    @JvmStatic
    fun applySystemWindowInsets(builder: Builder?, insets: Insets?) {
        builder!!.setSystemWindowInsets(insets!!)
    }
}
