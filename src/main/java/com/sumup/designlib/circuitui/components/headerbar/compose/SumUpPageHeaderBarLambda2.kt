/*
 * Holds a composable lambda that draws a full-width page header bar whose remembered state is
 * collapsed first, then tied to a pinned scroll behavior, with three no-op actions.
 */
package com.sumup.designlib.circuitui.components.headerbar.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val sumUpPageHeaderBarLambda2: @Composable () -> Unit = {
  val headerBarState = rememberSumUpHeaderBarState()
  headerBarState.collapse()
  val scrollBehavior = SumUpHeaderBarDefaults.pinnedScrollBehavior(headerBarState)
  SumUpPageHeaderBar(
    title = "Page title",
    leadingIcon = SumUpHeaderBarIcon.Navigation.Back(),
    onNavigationClick = {},
    headerBarScrollBehavior = scrollBehavior,
    modifier = Modifier.fillMaxWidth(),
    actions = {
      action(icon = SumUpHeaderBarIcon.Action.Inbox()) {}
      action(icon = SumUpHeaderBarIcon.Action.Share()) {}
      action(icon = SumUpHeaderBarIcon.Action.Settings()) {}
    },
  )
}
