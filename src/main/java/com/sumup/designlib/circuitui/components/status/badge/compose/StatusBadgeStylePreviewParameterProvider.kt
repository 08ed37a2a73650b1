/*
 * Feeds every badge style to a Compose preview in declaration order, so one preview is rendered
 * for each style.
 */
package com.sumup.designlib.circuitui.components.status.badge.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.sumup.designlib.circuitui.components.status.badge.SumUpStatusBadgeStyle

internal class StatusBadgeStylePreviewParameterProvider :
    PreviewParameterProvider<SumUpStatusBadgeStyle> {
    override val values: Sequence<SumUpStatusBadgeStyle> = SumUpStatusBadgeStyle.entries.asSequence()
}
