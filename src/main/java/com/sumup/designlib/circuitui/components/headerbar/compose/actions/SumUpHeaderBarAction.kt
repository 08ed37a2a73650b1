package com.sumup.designlib.circuitui.components.headerbar.compose.actions

import androidx.compose.runtime.Composable

/**
 * One declared header bar action, in its two forms: the icon button of the top row, and the
 * overflow menu entry, which is handed the callback that closes the menu.
 */
internal class SumUpHeaderBarAction(
    val actionButton: @Composable () -> Unit,
    val actionDropDownMenuItem: @Composable (onMenuItemClick: () -> Unit) -> Unit,
)
