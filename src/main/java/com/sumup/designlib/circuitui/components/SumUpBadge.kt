/*
 * Renders a badge as a centred text view: the constructor reads the badge style from XML
 * attributes, and then setupView applies text appearance, a 24dp minimum size, style colours and
 * horizontal padding. Its last step cuts any text longer than 3 characters. After construction,
 * setStyle can be called again to recolour the badge.
 */
package com.sumup.designlib.circuitui.components

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity

import androidx.core.widget.TextViewCompat

import com.google.android.material.textview.MaterialTextView
import com.sumup.android.logging.Log
import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.models.SumUpBadgeStyle
import com.sumup.designlib.circuitui.utils.ViewUtils

class SumUpBadge @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MaterialTextView(context, attributes, defStyleAttr) {

    private var style: SumUpBadgeStyle = SumUpBadgeStyle.Neutral

    init {
        context.theme.obtainStyledAttributes(attributes, R.styleable.SumUpBadge, defStyleAttr, 0).apply {
            try {
                // Reads the style attribute, defaulting to Neutral's value, and picks the enum
                // entry whose attributeValue matches it; if no entry matches, Neutral is kept.
                style =
                    SumUpBadgeStyle.values()
                        .firstOrNull {
                            it.attributeValue ==
                                getInt(R.styleable.SumUpBadge_sumupBadgeStyle, style.attributeValue)
                        }
                        ?: style
            } finally {
                recycle()
            }
        }
        setupView()
    }

    private fun setupView() {
        TextViewCompat.setTextAppearance(this, R.style.SumUpTextBadgeLabel)
        minimumHeight = ViewUtils.dpToPx(resources, 24).toInt()
        minimumWidth = ViewUtils.dpToPx(resources, 24).toInt()
        gravity = Gravity.CENTER

        // Runs after the text appearance, so this text colour replaces any colour set by the
        // appearance.
        setStyle(style)

        setPaddingRelative(
            resources.getDimensionPixelSize(R.dimen.sumup_status_badge_padding),
            0,
            resources.getDimensionPixelSize(R.dimen.sumup_status_badge_padding),
            0,
        )

        // Length is checked only here, during setup, so text set later is not cut; "1234" becomes
        // "123" and an error is logged.
        setMaxTextLength()
    }

    /**
     * Sets the style of the badge.
     *
     * @param style the style to be used for the [SumUpBadge] component.
     *
     */
    fun setStyle(style: SumUpBadgeStyle) {
        setTextColor(ViewUtils.getColorFromAttr(context, style.contentColor))
        background = ViewUtils.getDrawable(context, style.backgroundDrawableRes)
    }

    private fun setMaxTextLength() {
        if (text.length > 3) {
            Log.e("Badge text cannot exceed 3 characters")
            text = text.take(3)
        }
    }
}
