package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.runtime.Composable
import com.sumup.designlib.circuitui.components.listitem.compose.content.SumUpContentScope
import com.sumup.designlib.circuitui.components.listitem.compose.content.SumUpListItemContentPair

/**
 * Value comes before label in the call, but both are named
 * arguments.
 */
@Composable
internal fun SumUpListItemSamplesPairContent(scope: SumUpContentScope) {
    scope.SumUpListItemContentPair(
        value = "Value",
        label = "Label",
    )
}
