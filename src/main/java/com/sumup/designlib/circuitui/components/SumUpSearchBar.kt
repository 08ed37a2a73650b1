/*
 * Inflates its layout into itself and wires three children: the back icon, the clear icon and the
 * edit field. Listeners set on the bar go to those children instead of to the bar, so text and
 * focus changes come from the field and back clicks from the back icon.
 */
package com.sumup.designlib.circuitui.components

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.databinding.SumupSearchBarBinding

/**
 * A search field with a back button and a button that clears the typed text; the clear button is
 * shown only while there is text.
 */
class SumUpSearchBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot makes this FrameLayout the parent of the inflated views; it runs before init,
     * as property initializers and init blocks run in order.
     */
    private val binding = SumupSearchBarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.ivBack.setImageResource(R.drawable.sumup_ic_navigation_back_24)
        binding.ivClear.setImageResource(R.drawable.sumup_ic_close_16)
        // Hidden at start while the field is empty; the watcher below keeps it in step afterwards.
        binding.ivClear.isVisible = false
        // Clearing the text fires the watcher, which hides the clear button again.
        binding.ivClear.setOnClickListener { binding.editSearch.text?.clear() }
        binding.editSearch.doAfterTextChanged { binding.ivClear.isVisible = !it.isNullOrEmpty() }
    }

    fun setHint(hint: String) {
        binding.editSearch.hint = hint
    }

    /** Runs [action] with the search text after each change. */
    fun doAfterTextChanged(action: (Editable?) -> Unit) {
        // Adds a watcher beside the one init installs, so the clear button keeps updating.
        binding.editSearch.doAfterTextChanged(action)
    }

    /** The listener follows the focus of the search field. */
    override fun setOnFocusChangeListener(listener: OnFocusChangeListener?) {
        // The field's listener replaces the one it had, and the bar's own focus changes are not
        // reported.
        binding.editSearch.onFocusChangeListener = listener
    }

    fun setOnBackClickedListener(listener: () -> Unit) {
        // setOnClickListener keeps only the latest listener.
        binding.ivBack.setOnClickListener { listener() }
    }
}
