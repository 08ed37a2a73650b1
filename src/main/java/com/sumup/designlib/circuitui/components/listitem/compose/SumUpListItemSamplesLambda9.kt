/*
 * Supplies a content slot body with fixed sample text, label "Label" and details "Details". Its
 * extension invoke makes it callable only with a SumUpContentScope receiver.
 */
package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.runtime.Composable

import com.sumup.designlib.circuitui.components.listitem.compose.content.SumUpContentScope
import com.sumup.designlib.circuitui.components.listitem.compose.content.SumUpListItemContentLabelDetails

internal object SumUpListItemSamplesLambda9 {
    @Composable
    operator fun SumUpContentScope.invoke() {
        SumUpListItemContentLabelDetails(label = "Label", details = "Details")
    }
}
