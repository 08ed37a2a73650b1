/*
 * Supplies a content slot lambda for SumUpContentScope that lays out a label and value pair with
 * the fixed strings "Label" and "Value".
 */
package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.runtime.Composable
import com.sumup.designlib.circuitui.components.listitem.compose.content.SumUpContentScope
import com.sumup.designlib.circuitui.components.listitem.compose.content.SumUpListItemContentPair

internal object ComposableSingletonsSumUpListItemSamplesKt27 {
    @JvmField
    val lambda_33: @Composable SumUpContentScope.() -> Unit = {
        SumUpListItemContentPair(
            label = "Label",
            value = "Value",
        )
    }
}
