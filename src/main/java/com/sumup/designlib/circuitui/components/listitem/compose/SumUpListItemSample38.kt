/*
 * Fills a trailing slot with the text "Value" and showChevron set to false.
 */
package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.runtime.Composable
import com.sumup.designlib.circuitui.components.listitem.compose.trailing.SumUpListItemTrailingValueChevron
import com.sumup.designlib.circuitui.components.listitem.compose.trailing.SumUpTrailingScope

/**
 * Being private with a SumUpTrailingScope receiver, this can only be called from this file, inside
 * a trailing lambda.
 */
@Composable
private fun SumUpTrailingScope.SumUpListItemSample38() {
    SumUpListItemTrailingValueChevron(
        text = "Value",
        showChevron = false,
    )
}
