/*
 * Shows an optional icon followed by the status text in a vertically centred horizontal row. The
 * icon and style setters write their values straight into the inflated binding views, and the
 * style tints only the icon. The init block runs both setters once, because initial property
 * values skip custom setters.
 */
package com.sumup.designlib.circuitui.components

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.databinding.SumupStatusLineBinding
import com.sumup.designlib.circuitui.extensions.getAttrColor
import com.sumup.designlib.circuitui.models.SumUpStatusStyle

/**
 * A status line: an optional icon tinted in the style's colour, followed by the status text.
 */
class SumUpStatusLine @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = SumupStatusLineBinding.inflate(LayoutInflater.from(context), this)

    var text: CharSequence?
        get() = binding.statusLineText.text
        set(value) {
            binding.statusLineText.text = value
        }

    var style: SumUpStatusStyle = SumUpStatusStyle.Neutral
        set(value) {
            field = value
            // The tint is a colour filter on the icon alone; the text colour stays as the layout
            // sets it.
            binding.statusLineIcon.setColorFilter(getAttrColor(value.colorAttributeRes))
        }

    var icon: Icon? = null
        set(value) {
            field = value
            // A null icon only hides the view, and the previously set image is kept.
            binding.statusLineIcon.isVisible = value != null
            value?.let { binding.statusLineIcon.setImageResource(it.iconResId) }
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Assigning the defaults through their setters applies them. Without these two lines, the
        // icon's visibility and tint would stay as the layout defines them.
        icon = null
        style = style
    }

    /** The icons a status line can show; attributeValue is the `sumupStatusLineIcon` XML value. */
    enum class Icon(
        internal val attributeValue: Int,
        @DrawableRes internal val iconResId: Int,
    ) {
        Alert(0, R.drawable.sumup_ic_alert_16),
        Confirm(1, R.drawable.sumup_ic_confirm_16),
        Notify(2, R.drawable.sumup_ic_notify_16),
        PaidOut(3, R.drawable.sumup_ic_paid_out_16),
        Refunded(4, R.drawable.sumup_ic_refunded_16),
        Time(5, R.drawable.sumup_ic_time_16),
        Info(6, R.drawable.sumup_ic_info_16),
        Transit(7, R.drawable.sumup_ic_transit_16),
    }
}
