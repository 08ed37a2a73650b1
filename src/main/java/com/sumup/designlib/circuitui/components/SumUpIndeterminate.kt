/*
 * Draws an indeterminate indicator purely as a background drawable chosen by a
 * SumUpIndeterminateStyle. The style is read from XML at construction and can be replaced through
 * setStyle.
 */
package com.sumup.designlib.circuitui.components

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.models.SumUpIndeterminateStyle
import com.sumup.designlib.circuitui.utils.ViewUtils

class SumUpIndeterminate @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {

    private var style: SumUpIndeterminateStyle = SumUpIndeterminateStyle.Neutral

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SumUpIndeterminate,
            defStyleAttr,
            0
        ).apply {
            try {
                val positionIndex = getInt(
                    R.styleable.SumUpIndeterminate_sumupIndeterminateStyle,
                    style.attributeValue
                )
                // find returns null for a value no style has, so an unknown XML value keeps the
                // Neutral default instead of throwing.
                val foundStyle =
                    SumUpIndeterminateStyle.values()
                        .find { it.attributeValue == positionIndex }

                if (foundStyle != null) {
                    style = foundStyle
                }
            } finally {
                // Recycling in finally releases the attribute array even if a read fails.
                recycle()
            }
        }

        setupView()
    }

    private fun setupView() {
        setStyle(style)
    }

    /**
     * Only the background drawable is replaced, so this can be called at any time after
     * construction to switch styles.
     */
    fun setStyle(style: SumUpIndeterminateStyle) {
        background = ViewUtils.getDrawable(context, style.backgroundDrawableRes)
    }
}
