/*
 * Holds a composable lambda that draws a full-width root header bar, collapsed through its
 * remembered state, with one inbox action.
 */
package com.sumup.designlib.circuitui.components.headerbar.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val sumUpRootHeaderBarLambda2: @Composable () -> Unit = {
  val headerBarState = rememberSumUpHeaderBarState()
  headerBarState.collapse()
  val scrollBehavior = SumUpHeaderBarDefaults.pinnedScrollBehavior(headerBarState)
  SumUpRootHeaderBar(
    title = "Page title",
    scrollBehavior = scrollBehavior,
    modifier = Modifier.fillMaxWidth(),
    actions = {
      action(icon = SumUpHeaderBarIcon.Action.Inbox()) {}
    },
  )
}
