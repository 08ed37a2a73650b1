/*
 * Holds a composable lambda that draws a full-width page header bar with a fixed title, a back
 * icon and no actions.
 */
package com.sumup.designlib.circuitui.components.headerbar.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val sumUpPageHeaderBarLambda1: @Composable () -> Unit = {
  SumUpPageHeaderBar(
    title = "Page title",
    leadingIcon = SumUpHeaderBarIcon.Navigation.Back(),
    onNavigationClick = {},
    actions = {},
    modifier = Modifier.fillMaxWidth(),
  )
}
