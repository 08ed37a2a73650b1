/*
 * A callback that writes each new search text into the shared MutableState, so whatever reads that
 * state recomposes with the latest query.
 */
package com.sumup.designlib.circuitui.components.headerbar.compose

import androidx.compose.runtime.MutableState

internal class SearchRequestChangeLambda(
    private val searchRequest: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        searchRequest.value = it
    }
}
