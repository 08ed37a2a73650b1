/*
 * Runs a suspending block on the receiver's viewModelScope, so it is cancelled when the ViewModel
 * is cleared.
 */
package com.sumup.base.common.extensions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun <T : ViewModel> T.launch(block: suspend T.() -> Unit) {
    viewModelScope.launch {
        block()
    }
}
