/*
 * Provides padded list content with single selection. A remembered index decides which of twenty
 * RecipientListItem rows is marked selected, and each row's callback moves the selection to that
 * row.
 */
package com.sumup.designlib.circuitui.components.headerbar.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

private val SumUpHeaderBarSamplesLambda8: @Composable
(innerPadding: PaddingValues) -> Unit = { innerPadding ->
    var selectedIndex by remember { mutableStateOf(0) }
    LazyColumn(
        modifier = Modifier
            .padding(innerPadding)
            .fillMaxSize(),
    ) {
        items(20) { index ->
            val isSelected = (index == selectedIndex)
            RecipientListItem(index, isSelected) {
                // Writing the state recomposes the list, so the previous row loses its mark and
                // only this one is selected; row 0 is selected at first.
                selectedIndex = index
            }
        }
    }
}
