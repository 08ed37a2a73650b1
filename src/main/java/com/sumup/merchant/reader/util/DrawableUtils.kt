/*
 * Loads a drawable and tints it with a colour read from the current theme.
 */
package com.sumup.merchant.reader.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat

/** Drawables of the SDK's screens. */
object DrawableUtils {

    /** The drawable tinted with the theme's colour [colorAttr]; null without a context or drawable. */
    @JvmStatic
    fun getColoredDrawable(context: Context?, @DrawableRes drawableRes: Int, @AttrRes colorAttr: Int): Drawable? {
        // A null context returns before any lookup, and a drawable that fails to load also returns
        // null.
        val drawable = context?.let { AppCompatResources.getDrawable(it, drawableRes) } ?: return null
        val color = TypedValue()
        // When the theme lacks the attribute, the drawable is returned untinted.
        if (context.theme.resolveAttribute(colorAttr, color, true)) {
            // mutate() keeps the tint off other drawables loaded from the same resource.
            val tinted = DrawableCompat.wrap(drawable.mutate())
            DrawableCompat.setTint(tinted, color.data)
            return tinted
        }
        return drawable
    }
}
