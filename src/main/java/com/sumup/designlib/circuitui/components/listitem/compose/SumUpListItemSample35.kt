/*
 * Fills a list item's trailing slot with a fixed value, a details text and showChevron set to
 * true.
 */
package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.runtime.Composable
import com.sumup.designlib.circuitui.components.listitem.compose.trailing.SumUpListItemTrailingValueDetailsChevron
import com.sumup.designlib.circuitui.components.listitem.compose.trailing.SumUpTrailingScope

@Composable
internal fun SumUpTrailingScope.SumUpListItemSample35() {
    // This can only be called within a SumUpTrailingScope, such as the trailing lambda in
    // SumUpListItemSample37.
    SumUpListItemTrailingValueDetailsChevron(
        value = "Value",
        details = "Details",
        showChevron = true,
    )
}
