package com.sumup.designlib.circuitui.components

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.sumup.designlib.circuitui.R

/**
 * It extends features of [android.widget.TextView] with a feature
 * of underlined text. Underlined text suggests that it's a text that can be taped on.
 * By default isClickable of text view is set to false, but we are overriding these
 * settings by setting isClickable to true.
 */
class SumUpCtaLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.SumUpTextCtaLabel1
) : AppCompatTextView(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * Paint flags are combined with "or" so the flags already set are kept.
     */
    init {
        // Underline the text.
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // By default, TextView isClickable is set to false
        isClickable = true
    }
}
