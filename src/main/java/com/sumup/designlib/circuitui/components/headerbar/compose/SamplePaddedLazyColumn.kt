/*
 * Used as the Scaffold body, so innerPadding carries the space the header bar takes, and padding
 * the LazyColumn by it keeps the numbered placeholder rows from sitting under the bar.
 */
package com.sumup.designlib.circuitui.components.headerbar.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Scaffold content of the payout history sample: a list filling the space left
 * by the header bar.
 */
internal val SamplePaddedLazyColumn: @Composable (PaddingValues) -> Unit = { innerPadding ->
  LazyColumn(
    modifier = Modifier
      .padding(innerPadding)
      .fillMaxSize(),
  ) {
    // Builds thirty rows with indexes 0 to 29, and it is the row index, so the first row reads
    // "This is item 0".
    items(30) {
      ListItem(
        headlineContent = { Text("This is item $it") },
        supportingContent = { Text("This is the supporting content for item $it") },
      )
      // The divider is emitted inside each item, so it follows every row, including the last.
      HorizontalDivider()
    }
  }
}
