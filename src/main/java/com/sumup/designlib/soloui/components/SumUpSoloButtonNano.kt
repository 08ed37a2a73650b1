/*
 * Styles a MaterialButton as a small single-line text button with a transparent background. The
 * constructors that take attributes set its gravity, text size, width limits, padding, text colour
 * and, for start or end icons, icon spacing, size and tint. All of this happens once at
 * construction. The context-only constructor keeps MaterialButton's defaults. A text longer than
 * 20 characters at that point is only logged and is still shown.
 */
package com.sumup.designlib.soloui.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.ColorRes
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.material.button.MaterialButton
import com.sumup.android.logging.Log
import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.extensions.getDimensionAsInt
import com.sumup.designlib.circuitui.utils.ViewUtils

class SumUpSoloButtonNano : MaterialButton {

    constructor(context: Context) : super(context)
    /**
     * Passes defStyleAttr 0, so styling comes from XML and the theme only.
     */
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setBackgroundColor(ViewUtils.getColorFromAttr(context, R.attr.circuitUi_tokens_background_Transparent))
        gravity = Gravity.CENTER
        maxLines = MAX_LINES
        isAllCaps = false
        isClickable = true
        isFocusable = true
        textSize = ViewUtils.pxToSp(
            resources,
            resources.getDimension(com.sumup.designlib.soloui.R.dimen.solo_ui_button_nano_text_size),
        )
        // The theme attribute gives the width in pixels; toInt drops any fraction.
        val maxWidth = ViewUtils.obtainDimenAttributeValueInPx(context, R.attr.sumupButtonMaxWidth)
        setMaxWidth(maxWidth.toInt())
        val minWidth = context.getDimensionAsInt(
            com.sumup.designlib.circuitui.R.dimen.button_min_width,
        )
        // Both minimums are set, since TextView and View each keep their own minimum width and
        // measuring respects both.
        setMinWidth(minWidth)
        setMinimumWidth(minWidth)
        val horizontalMargin = context.getDimensionAsInt(com.sumup.designlib.soloui.R.dimen.solo_ui_button_nano_padding)
        setPadding(horizontalMargin, 0, horizontalMargin, 0)

        // One colour resource drives both text and icon tint, so they change state together.
        updateTextColor(com.sumup.designlib.soloui.R.color.sumup_btn_solo_nano_colors)
        updateIconConfiguration(com.sumup.designlib.soloui.R.color.sumup_btn_solo_nano_colors)
        // Only the text present at construction is checked; a 21-character text logs an error, and
        // later setText calls are not checked.
        checkTextLength()
    }

    private fun checkTextLength() {
        if (text.length > MAX_TEXT_LENGTH) {
            Log.e("Button text cannot exceed 20 characters")
        }
    }

    private fun updateTextColor(@ColorRes textColorRes: Int) {
        setTextColor(AppCompatResources.getColorStateList(context, textColorRes))
    }

    private fun updateIconConfiguration(@ColorRes iconColorRes: Int) {
        // Any other icon gravity, such as top, skips padding, resizing and tint.
        if (iconGravity != ICON_GRAVITY_START && iconGravity != ICON_GRAVITY_END) return

        iconPadding = context.getDimensionAsInt(com.sumup.designlib.soloui.R.dimen.solo_ui_button_nano_text_margin)
        // Only resizes when an icon is set; resizeIcon takes a non-null drawable.
        icon?.let { resizeIcon(it) }
        updateIconColor(iconColorRes)
    }

    private fun updateIconColor(@ColorRes iconColorRes: Int) {
        iconTint = AppCompatResources.getColorStateList(context, iconColorRes)
    }

    private fun resizeIcon(drawable: Drawable) {
        val iconSize = context.getDimensionAsInt(com.sumup.designlib.soloui.R.dimen.solo_ui_button_nano_icon_size)

        // Wrapping the icon in a one-layer LayerDrawable lets layer 0 be sized to iconSize by
        // iconSize without changing the source drawable's own size.
        val layeredIcon = LayerDrawable(arrayOf(drawable))
        layeredIcon.setLayerSize(0, iconSize, iconSize)

        icon = layeredIcon
    }

    companion object {
        private const val MAX_LINES = 1
        private const val MAX_TEXT_LENGTH = 20

        /**
         * Local aliases of the MaterialButton gravity constants used in updateIconConfiguration.
         */
        private const val ICON_GRAVITY_START = MaterialButton.ICON_GRAVITY_START
        private const val ICON_GRAVITY_END = MaterialButton.ICON_GRAVITY_END
    }
}
