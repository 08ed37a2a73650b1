/*
 * EditText helpers for reading text without null checks, capping length, placing the cursor at the
 * end and showing the soft keyboard.
 */
package com.sumup.base.common.extensions

import android.text.Editable
import android.text.InputFilter
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat

/**
 * A null Editable yields an empty string.
 */
val Editable?.text: String
    get() = this?.toString().orEmpty()

fun EditText.maxLength(maxLength: Int) {
    require(maxLength >= 1) { "The maxLength parameter cannot be less than 1" }
    // Replaces every existing filter with the single length filter.
    filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
}

fun EditText.setTextAndSelectEnd(text: CharSequence) {
    setText(text)
    // Selection uses the length of the text actually set, which filters may have shortened.
    setSelection(length())
}

fun EditText.showKeyboard() {
    // Deferred to the view's message queue, so focus and the keyboard request run after the
    // current work completes.
    post {
        requestFocus()
        // If the service is unavailable, only focus is requested.
        ContextCompat.getSystemService(context, InputMethodManager::class.java)
            ?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}
