/*
 * Stores one composable lambda that calls SumUpListItemTrailingStatusPillChevron on
 * SumUpTrailingScopeInstance, with the text "Status" and the Confirm pill style.
 */
package com.sumup.designlib.circuitui.components.listitem.compose.trailing

import androidx.compose.runtime.Composable

import com.sumup.designlib.circuitui.components.status.pill.SumUpStatusPillStyle

internal object `ComposableSingletons$SumUpListItemTrailingStatusPillChevronKt` {
  internal var lambda_1: @Composable () -> Unit = @Composable {
    SumUpTrailingScopeInstance.SumUpListItemTrailingStatusPillChevron(
      text = "Status",
      style = SumUpStatusPillStyle.Confirm,
    )
  }
}
