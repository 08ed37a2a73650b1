/*
 * Draws one line of text on a rounded pill background, with both colours taken from the current
 * style. Setting style re-runs applyStyle, and init applies it once after setting density-scaled
 * padding.
 */
package com.sumup.designlib.circuitui.components

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.sumup.designlib.circuitui.extensions.getAttrColor
import com.sumup.designlib.circuitui.models.SumUpStatusStyle

/**
 * A status pill: the text on a rounded background, both coloured by the status style.
 */
class SumUpStatusPill @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var style: SumUpStatusStyle = SumUpStatusStyle.Neutral
        set(value) {
            field = value
            applyStyle()
        }

    init {
        maxLines = 1
        // This converts 2 dp to pixels. At a density of 3 that is 6 px, so the padding is 6 px at
        // top and bottom and 12 px at the sides.
        val padding = (PADDING_DP * resources.displayMetrics.density).toInt()
        setPadding(padding * 2, padding, padding * 2, padding)
        applyStyle()
    }

    private fun applyStyle() {
        setTextColor(getAttrColor(style.contentColor))
        // A new drawable is built on each style change, so no background object is shared between
        // pills.
        background = GradientDrawable().apply {
            cornerRadius = CORNER_RADIUS_DP * resources.displayMetrics.density
            setColor(getAttrColor(style.colorAttributeRes))
        }
    }

    private companion object {
        const val PADDING_DP = 2
        const val CORNER_RADIUS_DP = 100f
    }
}
