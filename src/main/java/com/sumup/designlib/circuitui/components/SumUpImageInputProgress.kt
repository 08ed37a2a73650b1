/*
 * A FrameLayout whose only child is a spinner added at construction; its own size and background
 * come from the layout params and attributes it is given.
 */
package com.sumup.designlib.circuitui.components

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * The overlay SumUpImageInput shows over its image while an upload runs: an indeterminate spinner
 * in the middle of the overlay's background.
 */
class SumUpImageInputProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // WRAP_CONTENT with Gravity.CENTER keeps the spinner at its natural size in the middle,
        // whatever size the overlay takes.
        addView(
            ProgressBar(context).apply { isIndeterminate = true },
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER),
        )
    }
}
