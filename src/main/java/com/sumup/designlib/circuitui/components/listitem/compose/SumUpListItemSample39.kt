/*
 * Fills a list item's content slot with a single fixed label and nothing else.
 */
package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.runtime.Composable
import com.sumup.designlib.circuitui.components.listitem.compose.content.SumUpContentScope
import com.sumup.designlib.circuitui.components.listitem.compose.content.SumUpListItemContentLabel

/**
 * Being private with a SumUpContentScope receiver, this can only be called from this file, inside
 * a content lambda.
 */
@Composable
private fun SumUpContentScope.SumUpListItemSample39() {
    SumUpListItemContentLabel(
        label = "Label",
    )
}
