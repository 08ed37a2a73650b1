/*
 * Wraps another drawable, reports that drawable's intrinsic size as its own, and in draw moves it
 * vertically by translating the canvas rather than changing any bounds.
 */
package com.sumup.designlib.circuitui.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.sumup.designlib.circuitui.utils.ViewUtils.dpToPx

/**
 * This drawable shifts the compound drawable to the top.
 * It does so by translating the canvas and not the bounds.
 * */
class TopCompoundDrawable(
    private val drawable: Drawable,
    private val context: Context,
    private val topPadding: Int = 0,
) : BitmapDrawable() {

    override fun getIntrinsicWidth(): Int {
        return drawable.intrinsicWidth
    }

    override fun getIntrinsicHeight(): Int {
        return drawable.intrinsicHeight
    }

    override fun draw(canvas: Canvas) {
        val canvasHeightOffset = canvas.height / 2
        val drawableHeightOffset = drawable.intrinsicHeight / 2
        val topPaddingInPx = dpToPx(context.resources, topPadding)
        // Integer halves are taken before subtracting. Canvas height 100, intrinsic height 24 and
        // topPadding 4dp at density 2 give -50 + 12 + 8 = -30, which shifts the drawing up 30px.
        val translateY =
            -canvasHeightOffset + drawableHeightOffset + topPaddingInPx
        // Saving and restoring keeps the translation from affecting anything drawn on this canvas
        // afterwards.
        canvas.save()
        canvas.translate(0F, translateY)
        drawable.draw(canvas)
        canvas.restore()
    }
}
