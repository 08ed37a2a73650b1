/*
 * Stores one composable lambda that calls SumUpListItemTrailingStatusBadgeChevron on
 * SumUpTrailingScopeInstance. It passes the binary literal 0b0001 as the value and the Confirm
 * badge style.
 */
package com.sumup.designlib.circuitui.components.listitem.compose.trailing

import androidx.compose.runtime.Composable

import com.sumup.designlib.circuitui.components.status.badge.SumUpStatusBadgeStyle

internal object `ComposableSingletons$SumUpListItemTrailingStatusBadgeChevronKt` {
  internal var lambda_1: @Composable () -> Unit = @Composable {
    SumUpTrailingScopeInstance.SumUpListItemTrailingStatusBadgeChevron(
      value = 0b0001,
      style = SumUpStatusBadgeStyle.Confirm,
    )
  }
}
