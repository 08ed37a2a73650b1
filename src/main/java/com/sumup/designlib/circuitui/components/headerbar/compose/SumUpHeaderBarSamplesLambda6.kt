/*
 * Supplies body content that takes the inner padding and shows twenty SelectableListItem rows in a
 * full-size, scrolling LazyColumn.
 */
package com.sumup.designlib.circuitui.components.headerbar.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private val SumUpHeaderBarSamplesLambda6: @Composable
(innerPadding: PaddingValues) -> Unit = { innerPadding ->
    LazyColumn(
        modifier = Modifier
            .padding(innerPadding)
            .fillMaxSize(),
    ) {
        // Indices run from 0 to 19, and each one is passed straight to SelectableListItem.
        items(20) {
            SelectableListItem(it)
        }
    }
}
