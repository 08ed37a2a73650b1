/*
 * Shared base for buttons built on MaterialButton. Construction fixes bold, single-line, centred,
 * non-caps text with a themed maximum width, and assigning size loads the text size, padding and
 * minimum dimensions for the chosen ButtonSize. setText capitalizes plain text but keeps Spanned
 * text as is. A press is shown by moving insetTop by topInsetPressedMargin instead of by an
 * animation.
 */
package com.sumup.designlib.circuitui.components

import android.content.Context
import android.graphics.Typeface
import android.text.Spanned
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.CallSuper
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.material.button.MaterialButton
import com.sumup.android.logging.Log
import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.extensions.capitalizeFirstLetter
import com.sumup.designlib.circuitui.extensions.getDimensionAsInt
import com.sumup.designlib.circuitui.utils.ViewUtils

/**
 * An abstract class inherited by all button types that serves as an extendable base.
 *
 * It supports setting the button component size and provides a way for the button to properly
 * calculate its text case. It also provides a way to simulate a press animation
 * by adding and removing inset(topInsetPressedMargin)
 */
@Suppress("LeakingThis")
abstract class SumUpButtonBase @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialButton(context, attrs, defStyleAttr) {

    /**
     * Assigning a size is what applies its dimensions; the initial GIGA value is stored without
     * running this setter.
     */
    open var size: ButtonSize = ButtonSize.GIGA
        set(value) {
            field = value
            // The text size theme attribute is resolved to pixels and then converted back by
            // pxToSp, because setTextSize(Float) reads its argument in sp.
            setTextSize(
                ViewUtils.pxToSp(
                    resources,
                    ViewUtils.obtainDimenAttributeValueInPx(context, value.textSize)
                )
            )
            setPadding(context.getDimensionAsInt(value.margin))
            setIconPadding(context.getDimensionAsInt(value.iconPadding))
            setMinWidth(context.getDimensionAsInt(value.minWidth))
            setMinHeight(ViewUtils.obtainDimenAttributeValueInPx(context, value.minHeight).toInt())
        }

    /**
     * Pixels added to insetTop while the button is pressed. Keep it unchanged while pressed so
     * that the release subtracts exactly what the press added.
     */
    protected var topInsetPressedMargin = 0

    init {
        isAllCaps = false
        isClickable = true
        isFocusable = true
        maxLines = MAX_LINES

        // By this point the superclass constructor has already set any text from XML; an overlong
        // label is only logged and never cut.
        if (text.length > MAX_TEXT_LENGTH) {
            Log.e("Button text cannot exceed 20 characters")
        }

        typeface = Typeface.DEFAULT_BOLD

        maxWidth = ViewUtils.obtainDimenAttributeValueInPx(context, R.attr.sumupButtonMaxWidth).toInt()
        stateListAnimator = null
        gravity = Gravity.CENTER
    }

    /**
     * If [text] is [Spanned] it is set as is. Otherwise, sets a text,
     * keeping the first letter uppercase.
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        if (text is Spanned) {
            super.setText(text, type)
            return
        }
        super.setText(text.capitalizeFirstLetter() as CharSequence, type)
    }

    @CallSuper
    override fun setPressed(pressed: Boolean) {
        // isPressed still holds the old state before super runs, so the inset changes only on a
        // real transition. With a margin of 4 and insetTop 0, a press gives 4, a repeated press
        // stays at 4, and a release returns to 0.
        if (pressed && !isPressed) {
            insetTop += topInsetPressedMargin
        } else if (!pressed && isPressed) {
            insetTop -= topInsetPressedMargin
        }

        super.setPressed(pressed)
    }

    /**
     * Sets the left and right padding only; top and bottom are forced to 0, which leaves height to
     * minHeight and the insets.
     */
    protected fun setPadding(padding: Int) =
        setPadding(padding, 0, padding, 0)

    protected fun setContentColor(@ColorRes colorRes: Int) {
        val colors = AppCompatResources.getColorStateList(context, colorRes)
        setTextColor(colors)
        iconTint = colors
    }

    /**
     * textSize and minHeight are theme attributes resolved when used, while margin, minWidth and
     * iconPadding are plain dimension resources.
     */
    enum class ButtonSize(
        @AttrRes val textSize: Int,
        @DimenRes val margin: Int,
        @DimenRes val minWidth: Int,
        @AttrRes val minHeight: Int,
        @DimenRes val iconPadding: Int
    ) {
        TERA(
            R.attr.sumupButtonTextSizeTera,
            R.dimen.button_margin_tera,
            R.dimen.button_min_width_tera,
            R.attr.sumupButtonHeightTera,
            R.dimen.button_icon_text_margin_tera
        ),
        GIGA(
            R.attr.sumupButtonTextSizeGiga,
            R.dimen.button_margin_giga,
            R.dimen.button_min_width_giga,
            R.attr.sumupButtonHeightGiga,
            R.dimen.button_icon_text_margin_giga
        ),
        KILO(
            R.attr.sumupButtonTextSizeKilo,
            R.dimen.button_margin_kilo,
            R.dimen.button_min_width_kilo,
            R.attr.sumupButtonHeightKilo,
            R.dimen.button_icon_text_margin_kilo,
        )
    }

    companion object {
        private const val MAX_TEXT_LENGTH = 20
        private const val MAX_LINES = 1
    }
}
