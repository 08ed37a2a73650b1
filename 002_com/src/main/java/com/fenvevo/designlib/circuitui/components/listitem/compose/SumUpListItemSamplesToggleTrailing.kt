package com.fenvevo.designlib.circuitui.components.listitem.compose

import androidx.compose.runtime.Composable
import com.fenvevo.designlib.circuitui.components.listitem.compose.trailing.SumUpListItemTrailingToggle
import com.fenvevo.designlib.circuitui.components.listitem.compose.trailing.SumUpTrailingScope

/**
 * The scope parameter is never read; it only lets the caller pass its trailing receiver. The
 * toggle is fixed on and ignores changes.
 */
@Composable
internal fun SumUpListItemSamplesToggleTrailing(scope: SumUpTrailingScope) {
    com.fenvevo.designlib.circuitui.components.listitem.compose.trailing.SumUpListItemTrailingToggle(isOn = true, handleChange = {})
}
