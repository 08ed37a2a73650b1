/*
 * Builds a large tappable button from an inflated layout that holds a bold main text line and an
 * optional smaller subtle line. In init, the layout is inflated first, then both text views are
 * styled, then XML attributes supply the texts, the button type and the enabled state. The chosen
 * type sets the text colour state list on both lines and the button background. onMeasure fixes
 * the height to a dimension resource whatever the parent asks for, and setEnabled passes the state
 * down so both lines can show disabled colours.
 */
package com.sumup.designlib.soloui.components

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import com.sumup.designlib.circuitui.extensions.getDimensionAsInt
import com.sumup.designlib.circuitui.models.SumUpButtonType
import com.sumup.designlib.circuitui.models.getButtonTypeFromIndex
import com.sumup.designlib.circuitui.utils.ViewUtils
import com.sumup.designlib.soloui.R
import com.sumup.designlib.soloui.extensions.text

/**
 * Implementation of Solo UI button with big size variant that supports:
 * - main text
 * - optional subtle text
 * - all [SumUpButtonType] types.
 */
class SumUpSoloButtonBig @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The lazy lookup must not run before init inflates the layout, or findViewById finds no view
     * for this non-null property.
     */
    private val tvMain: TextView by lazy { findViewById(R.id.tv_text_main) }
    private val tvSubtle: TextView by lazy { findViewById(R.id.tv_text_subtle) }

    /**
     * Stays PRIMARY until extractAttributes applies the type read from XML.
     */
    private var buttonType: SumUpButtonType = SumUpButtonType.PRIMARY

    companion object {
        private const val MAX_LINES = 1
    }

    /**
     * Inflating first lets the lazy text views resolve; styling before reading attributes means
     * the subtle line starts GONE and setSubtleText then shows it only when it has text.
     */
    init {
        inflate(context, R.layout.sumup_solo_ui_button_layout, this)
        styleComponent()
        extractAttributes(attrs, defStyleAttr)
    }

    /**
     * The type supplies both resource ids, so the text colours and background always change
     * together.
     */
    private fun setButtonType(type: SumUpButtonType) {
        buttonType = type
        updateTextColor(type.textColorRes)
        updateBackground(type.backgroundRes)
    }

    /**
     * Only the width spec is passed through; the height is always measured as EXACTLY the
     * dimension, so wrap_content or match_parent height has no effect.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                resources.getDimension(R.dimen.solo_ui_button_big_height).toInt(),
                MeasureSpec.EXACTLY,
            ),
        )
    }

    private fun styleComponent() {
        isClickable = true
        isFocusable = true

        // Applied as left and right padding of the frame, with none on top or bottom, so the fixed
        // height from onMeasure decides the vertical space.
        val horizontalMargin = context.getDimensionAsInt(R.dimen.solo_ui_button_big_margin_horizontal)
        setPadding(horizontalMargin, 0, horizontalMargin, 0)

        // Both text views get this same LayoutParams object, so any change to it affects both
        // lines.
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER_HORIZONTAL
        }

        tvMain.apply {
            layoutParams = params
            maxLines = MAX_LINES
            includeFontPadding = false
            // The dimension arrives in pixels, and the textSize property takes sp, so it is
            // converted back before being set.
            textSize = ViewUtils.pxToSp(
                resources,
                resources.getDimension(R.dimen.solo_ui_button_big_text_size),
            )
            typeface = Typeface.DEFAULT_BOLD
            setTextIsSelectable(false)
        }

        tvSubtle.apply {
            layoutParams = params
            maxLines = MAX_LINES
            includeFontPadding = false
            textSize = ViewUtils.pxToSp(
                resources,
                resources.getDimension(R.dimen.solo_ui_button_big_subtle_text_size),
            )
            // Hidden until setSubtleText receives non-empty text.
            visibility = View.GONE
            setTextIsSelectable(false)
        }
    }

    private fun extractAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        // The finally block recycles the TypedArray even when a setter throws.
        context.theme.obtainStyledAttributes(attrs, R.styleable.SumUpButtonSoloBig, defStyleAttr, 0).apply {
            try {
                setText(getString(R.styleable.SumUpButtonSoloBig_android_text))

                setSubtleText(getString(R.styleable.SumUpButtonSoloBig_sumupButtonSoloBigSubtleText))

                // Attribute index 0 is the default when no type is set in XML.
                val typeIndex = getInt(R.styleable.SumUpButtonSoloBig_sumupButtonType, 0)
                setButtonType(typeIndex.getButtonTypeFromIndex())

                // With no enabled attribute, the current isEnabled value is kept.
                isEnabled = getBoolean(R.styleable.SumUpButtonSoloBig_android_enabled, isEnabled)
            } finally {
                recycle()
            }
        }
    }

    /**
     * Child text views get the same state, so their colour state lists can pick the disabled
     * colours.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        tvMain.isEnabled = enabled
        tvSubtle.isEnabled = enabled
    }

    private fun updateTextColor(@ColorRes colorRes: Int) {
        tvMain.setTextColor(AppCompatResources.getColorStateList(context, colorRes))
        tvSubtle.setTextColor(AppCompatResources.getColorStateList(context, colorRes))
    }

    private fun updateBackground(@DrawableRes drawableRes: Int) {
        background = ViewUtils.getDrawable(context, drawableRes)
    }

    fun setText(text: String?) {
        tvMain.text(text)
    }

    fun setText(@StringRes stringRes: Int) {
        val text = resources.getString(stringRes)
        tvMain.text(text)
    }

    fun setSubtleText(text: String?) {
        tvSubtle.text(text)
        // Null or "" hides the subtle line; "abc" makes it VISIBLE.
        tvSubtle.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setSubtleText(@StringRes stringRes: Int) {
        val text = resources.getString(stringRes)
        tvSubtle.text(text)
        // getString returns a non-null String, so only emptiness is checked here.
        tvSubtle.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
    }
}
