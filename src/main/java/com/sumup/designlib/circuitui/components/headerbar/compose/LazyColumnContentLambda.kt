/*
 * Renders a LazyColumn as a content slot that takes PaddingValues, with its rows supplied by
 * LazyColumnItemsLambda.
 */
package com.sumup.designlib.circuitui.components.headerbar.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object LazyColumnContentLambda : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        // Padding is applied before fillMaxSize, so the list fills only the space left inside
        // innerPadding, not the whole slot.
        LazyColumn(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize(),
            content = LazyColumnItemsLambda,
        )
    }
}
