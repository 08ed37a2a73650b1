/*
 * Hides the soft keyboard for this field's window; if there is no input method service, the call
 * is skipped.
 */
package com.sumup.base.common.extensions

import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.sumup.designlib.circuitui.components.SumUpTextField

fun SumUpTextField.hideKeyboard() {
    ContextCompat.getSystemService(context, InputMethodManager::class.java)?.hideSoftInputFromWindow(windowToken, 0)
}
