package com.sumup.designlib.circuitui.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import com.sumup.designlib.circuitui.models.SumUpButtonType

/**
 * The design system's text button: a [SumUpButtonBase] styled by its [type] (primary, secondary,
 * tertiary) and the destructive flag, which pick the text colour, background and press inset.
 */
open class SumUpButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SumUpButtonBase(context, attrs, defStyleAttr) {

    var type: SumUpButtonType = SumUpButtonType.PRIMARY
        set(value) {
            field = value
            applyStyle()
        }

    private var isDestructive = false

    init {
        applyStyle()
    }

    fun setDestructive(destructive: Boolean) {
        isDestructive = destructive
        applyStyle()
    }

    private fun applyStyle() {
        setContentColor(if (isDestructive) type.textColorDestructiveRes else type.textColorRes)
        background = AppCompatResources.getDrawable(
            context,
            if (isDestructive) type.backgroundDestructiveRes else type.backgroundRes,
        )
        topInsetPressedMargin = resources.getDimensionPixelSize(type.topInsetPressedMargin)
    }
}
