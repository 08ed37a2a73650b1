/*
 * Builds a sample list item with a flag at the leading end, an always-on toggle at the trailing
 * end, and label-with-details content.
 */
package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.runtime.Composable

@Composable
internal fun SumUpListItemSamplesLabelItem() {
    // Each slot lambda passes its receiver on as scope.
    SumUpListItem(
        leadingContent = { SumUpListItemSamplesLeadingFlag(scope = this) },
        trailingContent = { SumUpListItemSamplesToggleTrailing(scope = this) },
        content = { SumUpListItemSamplesLabelDetails(scope = this) },
    )
}
