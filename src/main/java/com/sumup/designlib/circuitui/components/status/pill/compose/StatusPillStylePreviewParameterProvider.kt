/*
 * Supplies every status pill style to Compose previews, so one annotated preview function renders
 * each variant.
 */
package com.sumup.designlib.circuitui.components.status.pill.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.sumup.designlib.circuitui.components.status.pill.SumUpStatusPillStyle

internal class StatusPillStylePreviewParameterProvider : PreviewParameterProvider<SumUpStatusPillStyle> {
    /**
     * Built from entries, so any newly added style shows up in previews automatically, in
     * declaration order.
     */
    override val values: Sequence<SumUpStatusPillStyle> = SumUpStatusPillStyle.entries.asSequence()
}
