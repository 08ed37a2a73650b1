/*
 * Builds a sample list item with a flag at the leading end, a Promo status pill at the trailing
 * end, and value-label pair content.
 */
package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.runtime.Composable

@Composable
internal fun SumUpListItemSamplesPairItem() {
    // The leading slot reuses the label item's flag sample.
    SumUpListItem(
        leadingContent = { SumUpListItemSamplesLeadingFlag(scope = this) },
        trailingContent = { SumUpListItemSamplesStatusTrailing(scope = this) },
        content = { SumUpListItemSamplesPairContent(scope = this) },
    )
}
