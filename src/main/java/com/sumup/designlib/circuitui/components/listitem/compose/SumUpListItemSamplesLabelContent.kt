package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.runtime.Composable
import com.sumup.designlib.circuitui.components.listitem.compose.content.SumUpContentScope
import com.sumup.designlib.circuitui.components.listitem.compose.content.SumUpListItemContentLabel

/**
 * This shows a single fixed label with no details line.
 */
@Composable
internal fun SumUpListItemSamplesLabelContent(scope: SumUpContentScope) {
    scope.SumUpListItemContentLabel(
        label = "Label",
    )
}
