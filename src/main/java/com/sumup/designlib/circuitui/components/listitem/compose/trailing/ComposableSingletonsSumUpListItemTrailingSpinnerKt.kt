/*
 * Stores one composable lambda that calls SumUpListItemTrailingSpinner on
 * SumUpTrailingScopeInstance with no arguments, so its defaults apply.
 */
package com.sumup.designlib.circuitui.components.listitem.compose.trailing

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$SumUpListItemTrailingSpinnerKt` {
  internal var lambda_1: @Composable () -> Unit = @Composable {
    SumUpTrailingScopeInstance.SumUpListItemTrailingSpinner()
  }
}
