/*
 * Fills a list item's content slot with a fixed label and details text; SumUpListItemSample37 uses
 * it as its content.
 */
package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.runtime.Composable
import com.sumup.designlib.circuitui.components.listitem.compose.content.SumUpContentScope
import com.sumup.designlib.circuitui.components.listitem.compose.content.SumUpListItemContentLabelDetails

@Composable
internal fun SumUpContentScope.SumUpListItemSample36() {
    SumUpListItemContentLabelDetails(
        label = "Label",
        details = "Details",
    )
}
