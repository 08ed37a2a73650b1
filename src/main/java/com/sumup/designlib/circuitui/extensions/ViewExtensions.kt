/*
 * Small Android helpers: visibility shortcuts, resource and theme-attribute lookups that return
 * plain ints, and a first-letter capitaliser that accepts null.
 */
package com.sumup.designlib.circuitui.extensions

import android.content.Context
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import com.sumup.designlib.circuitui.utils.ViewUtils
import java.util.Locale

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun Context.getDimensionAsInt(@DimenRes dimenRes: Int): Int = resources.getDimensionPixelSize(dimenRes)

@ColorInt
fun getAttrColor(context: Context, @AttrRes attrRes: Int): Int = ViewUtils.getColorFromAttr(context, attrRes)

@ColorInt
fun View.getAttrColor(@AttrRes attrRes: Int): Int = getAttrColor(context, attrRes)

/**
 * Null becomes the empty string, and only a lowercase first character changes, title-cased in the
 * default locale. So "hello" gives "Hello", while "Hello" and "" stay as they are.
 */
fun CharSequence?.capitalizeFirstLetter(): String =
    this?.toString().orEmpty().replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
