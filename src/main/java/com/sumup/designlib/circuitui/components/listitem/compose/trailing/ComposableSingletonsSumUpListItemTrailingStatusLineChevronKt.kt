/*
 * Stores one composable lambda that calls SumUpListItemTrailingStatusLineChevron on
 * SumUpTrailingScopeInstance. It passes the text "Processing", the Time status-line icon and the
 * Special style.
 */
package com.sumup.designlib.circuitui.components.listitem.compose.trailing

import androidx.compose.runtime.Composable

import com.sumup.designlib.circuitui.components.status.line.SumUpStatusLineIcon
import com.sumup.designlib.circuitui.components.status.line.SumUpStatusLineStyle

internal object `ComposableSingletons$SumUpListItemTrailingStatusLineChevronKt` {
  internal var lambda_1: @Composable () -> Unit = @Composable {
    SumUpTrailingScopeInstance.SumUpListItemTrailingStatusLineChevron(
      text = "Processing",
      icon = SumUpStatusLineIcon.Time,
      style = SumUpStatusLineStyle.Special,
    )
  }
}
