package com.fenvevo.designlib.circuitui.components.listitem.compose

import androidx.compose.runtime.Composable
import com.fenvevo.designlib.circuitui.components.listitem.compose.content.SumUpContentScope
import com.fenvevo.designlib.circuitui.components.listitem.compose.content.SumUpListItemContentLabel

/**
 * The scope parameter is never read. This shows a single fixed label with no details line.
 */
@Composable
internal fun SumUpListItemSamplesLabelContent(scope: SumUpContentScope) {
    com.fenvevo.designlib.circuitui.components.listitem.compose.content.SumUpListItemContentLabel(
        label = "Label",
    )
}
