/*
 * Builds a list item with empty leading and trailing slots around SumUpListItemSample31 as its
 * content.
 */
package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.runtime.Composable

@Composable
private fun SumUpListItemSample32() {
    SumUpListItem(
        leadingContent = {},
        content = { SumUpListItemSample31() },
        trailingContent = {},
    )
}
