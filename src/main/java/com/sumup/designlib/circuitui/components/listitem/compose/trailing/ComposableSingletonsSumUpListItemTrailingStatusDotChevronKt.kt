/*
 * Stores one composable lambda that calls SumUpListItemTrailingStatusDotChevron on
 * SumUpTrailingScopeInstance, giving only the dot style, set to Promo.
 */
package com.sumup.designlib.circuitui.components.listitem.compose.trailing

import androidx.compose.runtime.Composable

import com.sumup.designlib.circuitui.components.status.dot.SumUpStatusDotStyle

internal object `ComposableSingletons$SumUpListItemTrailingStatusDotChevronKt` {
  internal var lambda_1: @Composable () -> Unit = @Composable {
    SumUpTrailingScopeInstance.SumUpListItemTrailingStatusDotChevron(
      style = SumUpStatusDotStyle.Promo,
    )
  }
}
