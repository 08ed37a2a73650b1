/*
 * Shows one selectable row with a title, an optional description, a radio button, an optional
 * trailing icon and a divider. A tap anywhere on the row calls setChecked(true), which sets the
 * accent background and checks the radio button together. The row never unchecks itself or any
 * other row, so whoever owns a group of rows must call setChecked(false) on the others.
 */
package com.sumup.designlib.circuitui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.databinding.SumupRadioButtonListItemBinding
import com.sumup.designlib.circuitui.utils.ViewUtils
import android.widget.CompoundButton

class SumUpRadioButtonItem @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributes, defStyleAttr) {

    /**
     * The two-argument inflate adds the layout's views straight into this view.
     */
    private val binding = SumupRadioButtonListItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        this.isClickable = true
        this.isFocusable = true
        setOnClickListener { setChecked(true) }
        setPadding(0, 0, 0, 0)
    }

    fun setTitle(title: CharSequence) = with(binding) {
        itemTitle.text = title
        setOnClickListener {
            setChecked(true)
        }
    }

    fun setDescription(description: CharSequence?) = with(binding.itemDescription) {
        text = description
        // Null or empty text hides the description so it takes no space, and any other text shows
        // it.
        isVisible = description?.isNotEmpty() ?: false
    }

    fun setChecked(checked: Boolean) {
        setBackgroundColor(
            ViewUtils.getColorFromAttr(
                context,
                when {
                    // A checked row gets the accent background, and an unchecked row goes
                    // transparent.
                    checked -> R.attr.circuitUi_tokens_background_Accent
                    else -> R.attr.circuitUi_tokens_background_Transparent
                }
            )
        )
        // When the state changes, setting isChecked fires any listener set through
        // setOnRadioButtonCheckedChangeListener, and that includes changes that come from a row
        // tap.
        binding.radioButton.isChecked = checked
    }

    fun setTrailingIcon(@DrawableRes drawableRes: Int, contentDescription: String?) {
        binding.trailingIcon.apply {
            setImageResource(drawableRes)
            this.contentDescription = contentDescription
            // A resource id of 0 hides the icon, so callers can pass 0 to remove it.
            isVisible = drawableRes != 0
        }
    }

    fun setOnRadioButtonClickListener(listener: View.OnClickListener?) {
        binding.radioButton.setOnClickListener(listener)
    }

    fun setOnRadioButtonCheckedChangeListener(
        listener: CompoundButton.OnCheckedChangeListener?
    ) {
        binding.radioButton.setOnCheckedChangeListener(listener)
    }

    fun setOnTrailingIconClickListener(listener: View.OnClickListener?) {
        binding.trailingIcon.setOnClickListener(listener)
    }

    fun setDividerVisibility(isVisible: Boolean) {
        binding.divider.isVisible = isVisible
    }
}
