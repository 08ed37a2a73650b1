/*
 * Abstract Fragment base for result screens; its layout ID goes to Fragment's constructor, which
 * inflates that layout by default.
 */
package com.sumup.txresult.api

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

abstract class TransactionResultFragment(@LayoutRes layoutRes: Int) : Fragment(layoutRes) {

    companion object {
        const val KEY_RESULT_BACK_PRESSED = "key_result_back_pressed"
    }
}
