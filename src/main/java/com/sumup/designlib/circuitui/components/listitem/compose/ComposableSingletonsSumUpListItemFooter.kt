/*
 * Holds a composable sample that renders a footer with fixed text.
 */
package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.runtime.Composable

internal val footerItemSample: @Composable () -> Unit = {
    SumUpListItemFooter(
        text = "Footer item",
    )
}
