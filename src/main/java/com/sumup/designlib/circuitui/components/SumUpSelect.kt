package com.sumup.designlib.circuitui.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.view.doOnLayout
import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.databinding.SumupSelectBinding
import com.sumup.designlib.circuitui.extensions.gone
import com.sumup.designlib.circuitui.extensions.visible
import com.sumup.designlib.circuitui.models.SumUpSelectFieldState
import com.sumup.designlib.circuitui.models.SumUpSelectStyle
import com.sumup.designlib.circuitui.models.getSumUpSelectStateFromIndex
import com.sumup.designlib.circuitui.utils.ViewUtils

/**
 * SumUp select component.
 */
class SumUpSelect @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var label: String? = null
    private var description: String? = null
    private var alert: String? = null
    private var style = SumUpSelectStyle.NORMAL
    private var overlapAnchor: Boolean = false
    private var placeholderValue: String? = null

    internal val binding = SumupSelectBinding.inflate(LayoutInflater.from(context), this)

    internal val adapter: SumUpSelectAdapter = SumUpSelectAdapter(context)
    val inputField: AppCompatSpinner by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<AppCompatSpinner>(R.id.select_input_field)
    }

    /**
     * Click listener for when select is clicked.
     */
    var onClickListener: (() -> Unit) = {}

    /**
     * User supplied adapter listener for the select component.
     */
    internal var adapterListener: ((selectedPosition: Int) -> Unit)? = null

    private var textFieldState: SumUpSelectFieldState = SumUpSelectFieldState.DEFAULT

    init {
        orientation = VERTICAL

        // The styleable array must be recycled, hence the finally block even if a setter throws.
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.SumUpSelect, defStyleAttr, 0)
        try {
            setLabel(a.getString(R.styleable.SumUpSelect_sumupSelectLabel))
            setDescription(a.getString(R.styleable.SumUpSelect_sumupSelectDescription))
            setAlert(a.getString(R.styleable.SumUpSelect_sumupSelectAlert))
            // The stored integer indexes SumUpSelectStyle.values(), so attribute values must
            // follow the enum's declaration order; 0 (NORMAL_STYLE) is used when the attribute is
            // absent.
            setStyle(SumUpSelectStyle.values()[a.getInteger(
                R.styleable.SumUpSelect_sumupSelectStyle,
                NORMAL_STYLE
            )])
            setOverlapAnchor(a.getBoolean(R.styleable.SumUpSelect_sumupSelectOverlapAnchor, false))
            val stateIndex = a.getInt(
                R.styleable.SumUpSelect_sumupSelectFieldState,
                0
            )
            setSelectFieldState(getSumUpSelectStateFromIndex(stateIndex))
        } finally {
            a.recycle()
        }

        // Both spinners share one adapter and listeners, so either can be shown through
        // setOverlapAnchor without losing items or callbacks.
        applyToInputField {
            it.setAdapter(adapter)
            it.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The adapter is told the selection before the listener runs, because
                    // getSelectedPosition reads it back from the adapter.
                    adapter.selectedItem = position
                    adapterListener?.invoke(getSelectedPosition())
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            // Returning false leaves the touch unconsumed so the spinner still opens its dropdown;
            // ACTION_DOWN only triggers the click callback and the selected look.
            it.setOnTouchListener { v, event ->
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    onClickListener()
                    v.isSelected = true
                }

                false
            }
        }

        // doOnLayout runs after the first layout, when this view's width is known; before that
        // width would be 0.
        applyToInputField {
            // the dropdown is as wide as the whole component
            doOnLayout { _ -> it.dropDownWidth = width }
        }
    }

    /**
     * True exactly when a placeholder was passed to setItems; it is then the adapter's first item,
     * so every public position differs by one from the spinner position.
     */
    internal val hasEmptyItem: Boolean
        get() = placeholderValue != null

    /**
     * Maps the adapter's selection back to the caller's list: with a placeholder, adapter position
     * 3 returns 2 and the placeholder itself returns -1.
     */
    fun getSelectedPosition(): Int {
        val adapterPosition = adapter.selectedItem
        // index is adjusted based on the placeholder because of android default behavior
        return adapterPosition - if (hasEmptyItem) 1 else 0
    }

    /**
     * Inverse of getSelectedPosition: with a placeholder, value 0 selects spinner position 1. Both
     * spinners get the same selection so switching overlapAnchor keeps it.
     */
    fun setSelectedPosition(value: Int) {
        applyToInputField { it.setSelection(value + if (hasEmptyItem) 1 else 0, false) }
    }

    fun getItemsCount(): Int = adapter.count

    /**
     * Clears the selected look set on touch, once the window regains focus.
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)

        // window focus comes back once the dropdown is closed
        if (hasWindowFocus) applyToInputField { it.isSelected = false }
    }

    /**
     * Sets the values of the select component.
     *
     * @param newItems list of new values.
     * @param placeholderValue optional placeholder shown before the values.
     */
    fun setItems(newItems: List<String>, placeholderValue: String? = null) {
        this.placeholderValue = placeholderValue
        adapter.setItems(newItems, placeholderValue)
        // Resets to the first row, which is the placeholder when one is given; the selection
        // listener then reports -1 in that case and 0 otherwise.
        applyToInputField { it.setSelection(0) }
    }

    /**
     * Sets callback for choosing item in select component.
     *
     * @param listener callback for each item clicked.
     */
    fun setOnItemSelectedListener(listener: (selectedItem: Int) -> Unit) {
        adapterListener = listener
    }

    /**
     * Gets the label of the select component.
     *
     * @return the label text.
     */
    fun getLabel(): String? {
        return label
    }

    /**
     * Sets the label of the select component.
     *
     * @param value label of the select component.
     */
    fun setLabel(value: String?) {
        // A blank or null label hides the view instead of showing empty text.
        label = value
        with(binding.label) {
            when {
                value.isNullOrBlank() -> gone()
                else -> visible().also { text = value }
            }
        }
    }

    /**
     * Gets the description text of the select component.
     *
     * @return the description text.
     */
    fun getDescription(): String? {
        return description
    }

    /**
     * Sets the description of the select component.
     *
     * @param value description of the select component.
     */
    fun setDescription(value: String?) {
        description = value
        binding.selectDescription.text = value.orEmpty()
        refreshBottomLabelVisibility()
    }

    /**
     * Gets the alert text.
     *
     * @return the alert text.
     */
    fun getAlert(): String? {
        return alert
    }

    /**
     * Sets the alert text of the select component.
     *
     * @param value alert text of the select component.
     */
    fun setAlert(value: String?) {
        alert = value
        binding.selectAlert.text = value.orEmpty()
        refreshBottomLabelVisibility()
    }

    /**
     * Gets the style of the select component.
     *
     * @return the style.
     */
    fun getStyle(): SumUpSelectStyle {
        return style
    }

    /**
     * Sets the style of the select component.
     *
     * @param value style of the select component.
     */
    fun setStyle(value: SumUpSelectStyle) {
        style = value
        // Re-applies the current state so the background drawable picks up the new style.
        setSelectFieldState(textFieldState)
    }

    /**
     * Sets the current field state of the select component.
     *
     * @param state the [SumUpSelectFieldState].
     */
    fun setSelectFieldState(state: SumUpSelectFieldState) {
        this.textFieldState = state
        when (state) {
            // ERROR shares the enabled setup; only the background differs, chosen in
            // getEnabledTextFieldBackground.
            SumUpSelectFieldState.DEFAULT, SumUpSelectFieldState.ERROR -> {
                isEnabled = true
                applyToInputField {
                    it.background = getEnabledTextFieldBackground()
                    it.isFocusable = true
                    it.isEnabled = true
                    // Enabled spinners reserve extra end padding; disabled ones drop it to 0.
                    it.setEndPadding(true)
                }
                binding.label.isEnabled = true
                binding.selectDescription.isEnabled = true
                binding.selectAlert.isEnabled = true
            }
            SumUpSelectFieldState.DISABLED -> {
                isEnabled = false
                applyToInputField {
                    it.background = getDisabledTextFieldBackground()
                    it.isFocusable = false
                    it.isEnabled = false
                    it.setEndPadding(false)
                }
                binding.label.isEnabled = false
                binding.selectDescription.isEnabled = false
                binding.selectAlert.isEnabled = false
            }
            else -> {
                /* NO OP */
            }
        }
        refreshBottomLabelVisibility()
    }

    /**
     * The alert replaces the description only in ERROR state with a non-blank alert; otherwise the
     * alert is hidden and the description shows when non-blank.
     */
    private fun refreshBottomLabelVisibility() {
        when {
            textFieldState == SumUpSelectFieldState.ERROR && !alert.isNullOrBlank() -> {
                binding.selectAlert.visible()
                binding.selectDescription.gone()
            }
            else -> {
                binding.selectAlert.gone()
                when {
                    description.isNullOrBlank() -> binding.selectDescription.gone()
                    else -> binding.selectDescription.visible()
                }
            }
        }
    }

    /**
     * Gets the current overlap anchor property of the view
     * @return the [Boolean]
     */
    fun getOverlapAnchor(): Boolean {
        return overlapAnchor
    }

    /**
     * Sets the overlap anchor property of the view
     * @param value overlap anchor property of the view
     */
    fun setOverlapAnchor(value: Boolean) {
        overlapAnchor = value
        setActiveInputField()
    }

    /**
     * NO_BORDER ignores the ERROR state, so it never shows the error background.
     */
    private fun getEnabledTextFieldBackground(): Drawable? = when (style) {
        SumUpSelectStyle.NO_BORDER -> ViewUtils.getDrawable(
            context,
            R.drawable.sumup_select_field_no_border_background
        )
        else -> when (textFieldState) {
            SumUpSelectFieldState.ERROR -> ViewUtils.getDrawable(
                context,
                R.drawable.sumup_select_field_error_background
            )
            else -> ViewUtils.getDrawable(context, R.drawable.sumup_select_field_background)
        }
    }

    private fun getDisabledTextFieldBackground(): Drawable? = when (style) {
        // NO_BORDER spinners have no background when disabled.
        SumUpSelectStyle.NO_BORDER -> null
        else -> ViewUtils.getDrawable(context, R.drawable.sumup_disabled_text_field_background)
    }

    /**
     * Exactly one of the two spinners is visible at a time.
     */
    private fun setActiveInputField() {
        binding.selectInputField.visibility = if (overlapAnchor) GONE else VISIBLE
        binding.selectInputFieldOverlapAnchor.visibility = if (overlapAnchor) VISIBLE else GONE
    }

    /**
     * Every spinner change must go through here so the hidden spinner stays in sync with the
     * visible one.
     */
    private fun applyToInputField(block: (AppCompatSpinner) -> Unit) {
        block(binding.selectInputField)
        block(binding.selectInputFieldOverlapAnchor)
    }

    private fun AppCompatSpinner.setEndPadding(isEnabledState: Boolean) {
        val extraWidth = if (isEnabledState) {
            resources.getDimensionPixelSize(R.dimen.sumup_select_dropdown_extra_minimum_width)
        } else 0
        setPaddingRelative(paddingStart, paddingTop, extraWidth, paddingBottom)
    }

    companion object {
        private const val NORMAL_STYLE = 0
    }
}
