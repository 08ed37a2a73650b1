/*
 * Builds a list item whose leading, content and trailing slots are all empty lambdas.
 */
package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.runtime.Composable

@Composable
private fun SumUpListItemSample34() {
    SumUpListItem(
        leadingContent = {},
        content = {},
        trailingContent = {},
    )
}
