package com.sumup.designlib.circuitui.components.headerbar.compose

import androidx.compose.runtime.MutableState

/**
 * Writes each new search query into the given state.
 */
internal fun PayoutSearchRequestHandler(searchRequestDelegate: MutableState<String>): (String) -> Unit = {
  searchRequestDelegate.value = it
}
