package com.sumup.designlib.circuitui.components

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.TextView.BufferType

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.components.SumUpButtonBase.ButtonSize
import com.sumup.designlib.circuitui.extensions.getDimensionAsInt
import com.sumup.designlib.circuitui.models.SumUpButtonType
import com.sumup.designlib.circuitui.models.getButtonTypeFromIndex
import com.sumup.designlib.circuitui.utils.ViewUtils

/**
 * A highly customizable multi-purpose button that supports start and end text with or without
 * drawable icons.
 *
 * Please use `icon` if you need to add any drawables.
 *
 * A multi info button supports three sizes: kilo, giga and tera. The default is giga.
 */
class SumUpMultiInfoButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val button: SumUpButton by lazy { findViewById(R.id.multi_info_button) }
    private val endText: TextView by lazy { findViewById(R.id.multi_info_end_text) }

    /**
     * The color variation of the multi info button, see [SumUpButtonType].
     */
    var type: SumUpButtonType = SumUpButtonType.PRIMARY
        set(value) {
            field = value

            textColorRes = value.textColorRes

            button.type = field
            endText.setTextColor(
                AppCompatResources.getColorStateList(context, textColorRes)
            )

            topInsetPressedMargin = value.topInsetPressedMargin.run {
                context.getDimensionAsInt(this)
            }
        }

    /**
     * The multi info button supports three sizes: kilo, giga and tera.
     */
    var size: ButtonSize = ButtonSize.GIGA
        set(value) {
            field = value

            setTextSize(field)
            button.size = field
        }

    /** The text color resource of the current type, also used to tint the icon. */
    private var textColorRes: Int

    /**
     * Value to offset insets should add on button pressed state.
     * This should be added to [endText], should stick to [button] when its pressed.
     */
    private var topInsetPressedMargin = 0

    /**
     * textColorRes has no initializer, so it must be set here before anything reads it, such as
     * the type setter or setIcon.
     */
    init {
        textColorRes = type.textColorRes

        // Inflate before the type and size assignments below: their setters touch button and
        // endText, whose lazy findViewById would return null until the layout is added.
        inflate(context, R.layout.sumup_multi_info_button, this)

        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SumUpMultiInfoButton,
            defStyleAttr,
            0
        )

        type = typedArray.getInt(
            R.styleable.SumUpMultiInfoButton_sumupButtonType,
            0
        ).getButtonTypeFromIndex()

        // Attribute index 0 maps to GIGA, not KILO, so an unset attribute gives the documented
        // default. Unknown indices also fall back to GIGA.
        size = when (typedArray.getInt(R.styleable.SumUpMultiInfoButton_sumupButtonSize, 0)) {
            0 -> ButtonSize.GIGA
            1 -> ButtonSize.KILO
            2 -> ButtonSize.TERA
            else -> ButtonSize.GIGA
        }

        typedArray.getResourceId(R.styleable.SumUpMultiInfoButton_icon, 0).let {
            if (it != 0) {
                setIcon(it)
            }
        }

        typedArray.getString(R.styleable.SumUpMultiInfoButton_sumupMultiInfoButtonStartText)?.let {
            setStartText(it)
        }

        typedArray.getString(R.styleable.SumUpMultiInfoButton_sumupMultiInfoButtonEndText)?.let {
            setEndText(it)
        }

        // The current isEnabled is the fallback, so the view stays enabled unless the attribute
        // says otherwise.
        isEnabled = typedArray.getBoolean(R.styleable.SumUpMultiInfoButton_android_enabled, isEnabled)

        // TextView.minWidth and View.minimumWidth are separate constraints, so both are set to the
        // same value.
        context.getDimensionAsInt(R.dimen.button_min_width_multi_info).let {
            button.minWidth = it
            button.minimumWidth = it
        }
        // Start gravity keeps the start text and icon on the leading edge, leaving room for the
        // end text.
        button.gravity = Gravity.START or Gravity.CENTER_VERTICAL

        // Recycle only after every attribute has been read, since the array cannot be used
        // afterwards.
        typedArray.recycle()

        setupClickAnimation()
    }

    /**
     * Set the text that is displayed at the start of the button.
     *
     * @param text the text that should be displayed.
     */
    fun setStartText(text: CharSequence?) {
        button.text = text
    }

    /**
     * Set the text that is displayed at the end of the button. It will be shown in the text color
     * of the current button type.
     *
     * @param text the text that should be displayed.
     */
    fun setEndText(text: CharSequence?, type: BufferType = BufferType.NORMAL) {
        endText.setText(text, type)
    }

    /**
     * A custom drawable resource `@DrawableRes` that should be added at the beginning of the button.
     * It will be tinted according to the button's text color.
     *
     * @param res the resource for the drawable.
     */
    fun setIcon(@DrawableRes res: Int) {
        // The tint uses the color of the type at call time. A later type change does not retint an
        // icon that is already set. A resource that yields no drawable leaves the current icon
        // unchanged.
        ContextCompat.getDrawable(context, res)?.let { drawable ->
            drawable.setTintList(
                AppCompatResources.getColorStateList(context, textColorRes)
            )
            button.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }
    }

    private fun setTextSize(size: ButtonSize) {
        val textSize = when (size) {
            // The theme dimension is read in pixels and converted to sp, because the textSize
            // property takes sp.
            ButtonSize.TERA -> ViewUtils.pxToSp(
                resources,
                ViewUtils.obtainDimenAttributeValueInPx(
                    context,
                    R.attr.sumupButtonTextSizeTera
                )
            )
            ButtonSize.GIGA -> ViewUtils.pxToSp(
                resources,
                ViewUtils.obtainDimenAttributeValueInPx(
                    context,
                    R.attr.sumupButtonTextSizeGiga
                )
            )
            ButtonSize.KILO -> ViewUtils.pxToSp(
                resources,
                ViewUtils.obtainDimenAttributeValueInPx(
                    context,
                    R.attr.sumupButtonTextSizeKilo
                )
            )
        }

        // Both texts share one size so the start and end text line up.
        endText.textSize = textSize
        button.textSize = textSize
    }

    override fun setEnabled(enabled: Boolean) {
        button.isEnabled = enabled
        endText.isEnabled = enabled
        // The inner views are updated too, because they draw their own enabled state.
        super.setEnabled(enabled)
    }

    /**
     * Forwards the listener to the inner [button].
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        // Clicks land on the inner button, so a listener on this frame alone would never fire.
        button.setOnClickListener(listener)
    }

    private fun setupClickAnimation() {
        // On press, the end text is pushed down by topInsetPressedMargin so it moves with the
        // pressed button. Release and cancel remove the same amount, so down and up must stay
        // paired.
        button.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> endText.setPadding(
                    endText.paddingLeft,
                    endText.paddingTop + topInsetPressedMargin,
                    endText.paddingRight,
                    endText.paddingBottom
                )
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> endText.setPadding(
                    endText.paddingLeft,
                    endText.paddingTop - topInsetPressedMargin,
                    endText.paddingRight,
                    endText.paddingBottom
                )
            }
            // Returning false leaves the event to the button, so its pressed state and click
            // listener still work.
            false
        }
    }
}
