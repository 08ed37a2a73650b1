package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.runtime.Composable
import com.sumup.designlib.circuitui.components.listitem.compose.trailing.SumUpListItemTrailingToggle
import com.sumup.designlib.circuitui.components.listitem.compose.trailing.SumUpTrailingScope

/**
 *; it only lets the caller pass its trailing receiver. The
 * toggle is fixed on and ignores changes.
 */
@Composable
internal fun SumUpListItemSamplesToggleTrailing(scope: SumUpTrailingScope) {
    scope.SumUpListItemTrailingToggle(checked = true, onCheckedChange = {})
}
