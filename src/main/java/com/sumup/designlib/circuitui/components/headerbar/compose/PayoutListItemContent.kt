package com.sumup.designlib.circuitui.components.headerbar.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** Renders the payout row for the given index. */
internal val PayoutListItemContent: @Composable LazyItemScope.(Int) -> Unit = { index ->
  PayoutListItem(index)
}
