/*
 * Fills a list item's content slot with a label/value pair made from two fixed literal strings.
 */
package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.runtime.Composable
import com.sumup.designlib.circuitui.components.listitem.compose.content.SumUpContentScope
import com.sumup.designlib.circuitui.components.listitem.compose.content.SumUpListItemContentPair

@Composable
internal fun SumUpContentScope.SumUpListItemSample31() {
    // The SumUpContentScope receiver means this can only be called inside a content lambda, as
    // SumUpListItemSample32 does.
    SumUpListItemContentPair(
        label = "Label",
        value = "Value",
    )
}
