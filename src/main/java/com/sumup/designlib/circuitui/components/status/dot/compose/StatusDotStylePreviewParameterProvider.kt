/*
 * Supplies every SumUpStatusDotStyle entry to a Compose preview parameter, so each style gets its
 * own preview.
 */
package com.sumup.designlib.circuitui.components.status.dot.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.sumup.designlib.circuitui.components.status.dot.SumUpStatusDotStyle

internal class StatusDotStylePreviewParameterProvider :
    PreviewParameterProvider<SumUpStatusDotStyle> {
    /**
     * Uses enum declaration order, so any newly added style appears in previews.
     */
    override val values: Sequence<SumUpStatusDotStyle> = SumUpStatusDotStyle.entries.asSequence()
}
