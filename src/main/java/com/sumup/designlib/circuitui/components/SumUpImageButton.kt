/*
 * A button whose only content is an icon, set from a drawable resource.
 */
package com.sumup.designlib.circuitui.components

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.material.button.MaterialButton

/**
 * An icon-only [SumUpButton]: the icon is centred and the button carries no text.
 */
class SumUpImageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SumUpButton(context, attrs, defStyleAttr) {

    init {
        // With no text, ICON_GRAVITY_TEXT_START and zero padding place the icon where the empty
        // text would be centred, so it sits in the middle.
        iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
        iconPadding = 0
    }

    fun setImageResource(@DrawableRes resId: Int) {
        // AppCompatResources also loads vector drawables on older API levels; this replaces any
        // icon set earlier.
        icon = AppCompatResources.getDrawable(context, resId)
    }
}
