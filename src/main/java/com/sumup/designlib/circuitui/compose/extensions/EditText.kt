/*
 * Focuses the field and asks the input method manager to show the soft keyboard, deferred with
 * post so both run later on the view's thread.
 */
package com.sumup.designlib.circuitui.compose.extensions

import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat

fun EditText.showKeyboard() {
    post {
        requestFocus()
        ContextCompat.getSystemService(context, InputMethodManager::class.java)
            ?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}
