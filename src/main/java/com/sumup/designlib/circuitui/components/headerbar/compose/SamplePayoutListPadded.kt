package com.sumup.designlib.circuitui.components.headerbar.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Scaffold content: the payout list, padded by the scaffold's inner padding. */
internal val SamplePayoutListPadded: @Composable (PaddingValues) -> Unit = { innerPadding ->
  LazyColumn(modifier = Modifier.padding(innerPadding)
    .fillMaxSize(),
    content = SamplePayoutListBuilder)
}
