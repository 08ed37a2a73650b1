/*
 * Supplies a trailing slot lambda for SumUpTrailingScope that shows the text "Value that is very
 * long and pushes" followed by a chevron, since showChevron is true.
 */
package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.runtime.Composable
import com.sumup.designlib.circuitui.components.listitem.compose.trailing.SumUpListItemTrailingValueChevron
import com.sumup.designlib.circuitui.components.listitem.compose.trailing.SumUpTrailingScope

internal object ComposableSingletonsSumUpListItemSamplesKt26 {
    @JvmField
    val lambda_32: @Composable SumUpTrailingScope.() -> Unit = {
        SumUpListItemTrailingValueChevron(
            text = "Value that is very long and pushes",
            showChevron = true,
        )
    }
}
