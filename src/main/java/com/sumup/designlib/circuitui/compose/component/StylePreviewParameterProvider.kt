/*
 * Supplies each SumUpStatusStyle entry as a Compose preview parameter.
 */
package com.sumup.designlib.circuitui.compose.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.sumup.designlib.circuitui.models.SumUpStatusStyle
import kotlin.sequences.Sequence

internal class StylePreviewParameterProvider : PreviewParameterProvider<SumUpStatusStyle> {
  /**
   * entries follows declaration order, which fixes the order the previews appear in.
   */
  override val values: Sequence<SumUpStatusStyle> = SumUpStatusStyle.entries.asSequence()
}
