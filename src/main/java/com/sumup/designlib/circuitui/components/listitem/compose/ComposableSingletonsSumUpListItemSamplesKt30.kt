/*
 * Supplies a trailing slot lambda for SumUpTrailingScope that shows a "Value" text and a "Details"
 * text, plus a chevron because showChevron is true.
 */
package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.runtime.Composable
import com.sumup.designlib.circuitui.components.listitem.compose.trailing.SumUpListItemTrailingValueDetailsChevron
import com.sumup.designlib.circuitui.components.listitem.compose.trailing.SumUpTrailingScope

internal object ComposableSingletonsSumUpListItemSamplesKt30 {
    @JvmField
    val lambda_36: @Composable SumUpTrailingScope.() -> Unit = {
        SumUpListItemTrailingValueDetailsChevron(
            value = "Value",
            details = "Details",
            showChevron = true,
        )
    }
}
