/*
 * An abstract Compose-backed Android view that keeps its text display settings in Compose snapshot
 * state, so subclass content that reads them recomposes when they change. Text color is stored as
 * a ColorStateList and resolved into textColor for the view's current drawable state, both when a
 * color is set and when that state changes. Subclasses read the resolved color, and can call
 * format to get a plain string, uppercased when allCaps is set.
 */
package com.sumup.designlib.circuitui.components.text

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.StringRes
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import java.util.Locale

abstract class SumUpBaseText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(
    context,
    attrs,
    defStyleAttr,
) {

    /**
     * Each of these is Compose state, so assigning it from view code updates content that reads
     * it.
     */
    var text by mutableStateOf<CharSequence?>(null)
    var minLines by mutableStateOf(1)
    var maxLines by mutableStateOf(Int.MAX_VALUE)
    var gravity by mutableStateOf(Gravity.START)
    var allCaps by mutableStateOf(false)
    var ellipsize by mutableStateOf(false)
    var scrollHorizontally by mutableStateOf(false)
    var testTag by mutableStateOf<String?>(null)

    protected var textColorStateList by mutableStateOf<ColorStateList?>(null)
        private set

    // Resolved color for the current drawable state
    @set:JvmName("textColorState")
    protected var textColor by mutableStateOf<Int?>(null)

    fun setText(text: String?) {
        this.text = text
    }

    /**
     * The resource is resolved once here, so a later configuration change does not re-read it.
     */
    fun setText(@StringRes textId: Int) {
        this.text = context.resources.getString(textId)
    }

    fun setTextColor(color: Int) {
        textColorStateList = ColorStateList.valueOf(color)
        updateTextColors()
    }

    fun setTextColor(color: ColorStateList?) {
        textColorStateList = color
        updateTextColors()
    }

    fun getTextColors(): ColorStateList? = textColorStateList

    @JvmOverloads
    fun setSingleLine(singleLine: Boolean = true) {
        if (singleLine) {
            minLines = 1
            maxLines = 1
        } else {
            minLines = 1
            maxLines = Int.MAX_VALUE
        }
    }

    /**
     * Both bounds must be exactly 1, so changing minLines or maxLines directly can make this
     * false.
     */
    fun isSingleLine(): Boolean = (minLines == 1) && (maxLines == 1)

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // A non-stateful list gives one color for every state, so re-resolving is skipped.
        if (textColorStateList?.isStateful == true) {
            updateTextColors()
        }
    }

    private fun updateTextColors() {
        // Yields 0 when no entry matches the state, and null when no list is set.
        textColor = textColorStateList?.getColorForState(drawableState, 0)
    }

    @JvmName("formatText")
    protected fun format(text: CharSequence?, allCaps: Boolean): String = text.format(allCaps)

    protected fun CharSequence?.format(allCaps: Boolean): String {
        // Null text becomes an empty string.
        val formattedText = this?.toString().orEmpty()
        return if (allCaps) {
            // Locale.ROOT keeps the result the same whatever the device locale.
            formattedText.uppercase(Locale.ROOT)
        } else {
            formattedText
        }
    }
}
