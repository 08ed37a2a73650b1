package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.runtime.Composable
import com.sumup.designlib.circuitui.components.listitem.compose.content.SumUpContentScope
import com.sumup.designlib.circuitui.components.listitem.compose.content.SumUpListItemContentLabelDetails

/**
 * Label and details are fixed sample strings with a middle dot
 * between the details.
 */
@Composable
internal fun SumUpListItemSamplesLabelDetails(scope: SumUpContentScope) {
    scope.SumUpListItemContentLabelDetails(
        label = "Label",
        details = "Details · More details",
    )
}
