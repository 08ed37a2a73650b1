/*
 * Holds a composable lambda that draws a full-width root header bar with a fixed title and one
 * search action.
 */
package com.sumup.designlib.circuitui.components.headerbar.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val sumUpRootHeaderBarLambda1: @Composable () -> Unit = {
  SumUpRootHeaderBar(
    title = "Page title",
    scrollBehavior = SumUpHeaderBarDefaults.pinnedScrollBehavior(),
    modifier = Modifier.fillMaxWidth(),
    actions = {
      action(icon = SumUpHeaderBarIcon.Action.Search()) {}
    },
  )
}
