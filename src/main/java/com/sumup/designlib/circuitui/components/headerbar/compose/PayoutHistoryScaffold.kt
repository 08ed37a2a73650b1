package com.sumup.designlib.circuitui.components.headerbar.compose

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll

/**
 * Payout history sample with a header bar that starts collapsed and uses the pinned
 * scroll behavior.
 */
@Composable
internal fun PayoutHistoryScaffold(): Unit {
  val state = rememberSumUpHeaderBarState()
  // This runs on every recomposition, not only the first, so the header is collapsed again each
  // time this function recomposes.
  state.collapse()
  val pinnedScrollBehavior = SumUpHeaderBarDefaults.pinnedScrollBehavior(state)
  // The scroll behavior's connection must sit on the Scaffold, so list scrolls reach the same
  // behavior the top bar uses.
  Scaffold(
    modifier = Modifier.nestedScroll(pinnedScrollBehavior.nestedScrollConnection),
    topBar = PayoutHistoryHeaderContent(pinnedScrollBehavior),
    content = SamplePaddedLazyColumn,
  )
}
