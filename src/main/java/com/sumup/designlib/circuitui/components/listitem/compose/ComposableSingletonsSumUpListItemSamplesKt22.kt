/*
 * Holds one content slot lambda for SumUpContentScope that shows a "Label" text with a "Status"
 * line, both icon and style set to Alert.
 */
package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.runtime.Composable
import com.sumup.designlib.circuitui.components.listitem.compose.content.SumUpContentScope
import com.sumup.designlib.circuitui.components.listitem.compose.content.SumUpListItemContentLabelStatus
import com.sumup.designlib.circuitui.components.status.line.SumUpStatusLineIcon
import com.sumup.designlib.circuitui.components.status.line.SumUpStatusLineStyle

internal object ComposableSingletonsSumUpListItemSamplesKt22 {
    @JvmField
    val lambda_29: @Composable SumUpContentScope.() -> Unit = {
        SumUpListItemContentLabelStatus(
            label = "Label",
            status = "Status",
            statusIcon = SumUpStatusLineIcon.Alert,
            statusStyle = SumUpStatusLineStyle.Alert,
        )
    }
}
