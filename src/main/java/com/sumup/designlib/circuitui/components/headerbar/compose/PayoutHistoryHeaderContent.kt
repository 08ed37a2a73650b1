package com.sumup.designlib.circuitui.components.headerbar.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * Top bar of the payout history sample, holding its own search state.
 */
internal fun PayoutHistoryHeaderContent(
  scrollBehavior: SumUpHeaderBarScrollBehavior,
): @Composable () -> Unit =
  {
    val searchRequestDelegate = remember { mutableStateOf("") }
    SumUpRootHeaderBar(
      "Payout history",
      PayoutSearchRowContent(searchRequestDelegate),
      scrollBehavior,
    )
  }
