package com.sumup.designlib.circuitui.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import androidx.annotation.AnyRes
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

object ViewUtils {

/**
 * Converts pixel value to SP value
 * @param px android pixel count.
 * @param resources the resources.
 */
fun pxToSp(
    resources: Resources,
    px: Float,
): Float {
    // Dividing by scaledDensity, which falls back to 1, means a zero scale never yields infinity;
    // 30 px at 1.5 gives 20 sp.
    return px / scaledDensity(resources)
}

/**
 * Converts density-independent pixel value to pixel value
 * @param resources the resources
 * @param dp density-independent pixel value
 */
fun dpToPx(
    resources: Resources,
    dp: Int,
): Float {
    // The result is not rounded, so 3 dp at density 2.625 gives 7.875 px.
    val scale = resources.displayMetrics.density
    return dp.toFloat() * scale
}

/**
 * Returns scale factor for SP conversion
 * @param resources the resources.
 */
private fun scaledDensity(resources: Resources): Float {
    // A zero scaledDensity is replaced by 1 so callers never divide by zero.
    return if (resources.displayMetrics.scaledDensity == 0F) {
        1F
    } else {
        resources.displayMetrics.scaledDensity
    }
}

/**
 * Resolves the drawable with given id
 *
 * @param context the [Context] to load the drawable.
 * @param drawableRes the drawable id to load.
 * @throws IllegalStateException when drawable cannot be resolved.
 */
fun getDrawable(
    context: Context,
    @DrawableRes drawableRes: Int,
): Drawable {
    // A null from AppCompatResources becomes an IllegalStateException here rather than a later
    // null dereference.
    val drawable =
        checkNotNull(AppCompatResources.getDrawable(context, drawableRes)) { "Unable to resolve drawable" }
    // Wrapping lets DrawableCompat tint calls work on the returned drawable.
    return DrawableCompat.wrap(drawable)
}

/**
 * Wraps a drawable with the provided id, then assigns a tint state list with the provided id
 * and returns an instance of that drawable with updated tints.
 *
 * @param context the context to load the drawable.
 * @param drawableResId the drawable id to load.
 * @param colorResId the colorStateList id to apply.
 * @throws IllegalStateException when drawable cannot be resolved.
 */
fun getDrawableWithColorStateList(
    context: Context,
    @DrawableRes drawableResId: Int,
    @ColorRes colorResId: Int,
): Drawable {
    // Only vector drawable resources load here; a resource that cannot be read as a vector
    // drawable raises IllegalStateException.
    val drawable = checkNotNull(
        VectorDrawableCompat.create(context.resources, drawableResId, null)
    ) { "Unable to resolve vector drawable" }
    return applyColorStateListOnDrawable(context, drawable, colorResId)
}

/**
 * Wraps the drawable and assigns a tint state list with the provided id
 * and returns an instance of that drawable with updated tints.
 *
 * @param context the context to load the drawable.
 * @param drawable the drawable.
 * @param colorResId the colorStateList id to apply.
 * @return null when the given drawable is null.
 */
fun getDrawableWithColorStateList(
    context: Context,
    drawable: Drawable?,
    @ColorRes colorResId: Int,
): Drawable? {
    // A null drawable passes through as null, so callers can hand over an optional icon unchecked.
    if (drawable == null) {
        return null
    }
    return applyColorStateListOnDrawable(context, drawable, colorResId)
}

/**
 * Applies the provided color state to the given drawable
 *
 * @param context the context to load the color state from.
 * @param drawable the drawable to apply the color state.
 * @param colorResId the colorStateList id to apply.
 */
fun applyColorStateListOnDrawable(
    context: Context,
    drawable: Drawable,
    @ColorRes colorResId: Int
): Drawable {
    // mutate() gives this drawable its own state, so the tint does not spread to other drawables
    // loaded from the same resource.
    val wrappedDrawable: Drawable = DrawableCompat.wrap(drawable).mutate()
    DrawableCompat.setTintList(
        wrappedDrawable,
        AppCompatResources.getColorStateList(context, colorResId)
    )
    return wrappedDrawable
}

/**
 * Get color int from the attribute provided
 *
 * @param context the context to apply the theme
 * @param attrResId the color attribute id
 */
@ColorInt
fun getColorFromAttr(context: Context, @AnyRes attrResId: Int): Int {
    val typedValue = TypedValue()
    // The data field holds a color only when the attribute resolves to a color; the result of
    // resolveAttribute is ignored, so an unresolved attribute returns whatever data holds.
    context.theme.resolveAttribute(attrResId, typedValue, true)
    return typedValue.data
}

/**
 * Get actual dimension value from the attribute provided
 *
 * @param context the context to obtain the value
 * @param attrRes the attribute id
 * @return the obtained value in px
 */
fun obtainDimenAttributeValueInPx(context: Context, @AttrRes attrRes: Int): Float {
    val styledAttributes = context.obtainStyledAttributes(intArrayOf(attrRes))
    return try {
        // -1 is returned when the attribute is not set in the theme.
        styledAttributes.getDimension(0, -1f)
    } finally {
        // recycle() runs in finally so the TypedArray is released even if reading throws.
        styledAttributes.recycle()
    }
}

}

/**
 * Sets the visibility of the view
 * @param isVisible true to make visible, false to make gone
 *
 * @see [View.VISIBLE]
 * @see [View.GONE]
 */
fun View.visible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}
