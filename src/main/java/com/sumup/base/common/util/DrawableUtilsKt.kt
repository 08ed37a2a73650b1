package com.sumup.base.common.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Loads a drawable through AppCompat, wraps it for tinting and tints it with a colour that
 * ThemeUtils resolves from a theme attribute.
 */
fun getColoredDrawable(
    context: Context,
    @DrawableRes drawableResId: Int,
    @AttrRes @ColorRes colorAttributeResId: Int,
): Drawable {
    // A null result fails here with NullPointerException.
    val unwrappedDrawable = AppCompatResources.getDrawable(context, drawableResId)!!
    val drawable = DrawableCompat.wrap(unwrappedDrawable)
    val color = ThemeUtils.getColorFromThemeAttribute(colorAttributeResId, context)
    DrawableCompat.setTint(drawable, color)
    return drawable
}
