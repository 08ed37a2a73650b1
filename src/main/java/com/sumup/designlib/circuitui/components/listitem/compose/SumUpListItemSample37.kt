/*
 * Composes a full list item from the samples in the neighbouring files: the selected radio button
 * leading, the label/details content and the value/details/chevron trailing.
 */
package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.runtime.Composable

@Composable
private fun SumUpListItemSample37() {
    SumUpListItem(
        leadingContent = { SumUpListItemSample33() },
        content = { SumUpListItemSample36() },
        trailingContent = { SumUpListItemSample35() },
    )
}
