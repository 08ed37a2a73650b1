/*
 * Provides a content slot lambda for SumUpContentScope that shows only a fixed "Label" text, with
 * no status, value or icon.
 */
package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.runtime.Composable
import com.sumup.designlib.circuitui.components.listitem.compose.content.SumUpContentScope
import com.sumup.designlib.circuitui.components.listitem.compose.content.SumUpListItemContentLabel

internal object ComposableSingletonsSumUpListItemSamplesKt23 {
    @JvmField
    val lambda_3: @Composable SumUpContentScope.() -> Unit = {
        SumUpListItemContentLabel(
            label = "Label",
        )
    }
}
