/*
 * Stores one composable lambda that calls SumUpListItemTrailingChevron on
 * SumUpTrailingScopeInstance with no arguments, so every parameter keeps its default.
 */
package com.sumup.designlib.circuitui.components.listitem.compose.trailing

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$SumUpListItemTrailingChevronKt` {
  internal var lambda_1: @Composable () -> Unit = @Composable {
    SumUpTrailingScopeInstance.SumUpListItemTrailingChevron()
  }
}
