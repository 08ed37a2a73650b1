/*
 * Fills a list item's content slot with the short label "Label", which ValueDetailsMenuSample uses
 * as its content.
 */
package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.runtime.Composable
import com.sumup.designlib.circuitui.components.listitem.compose.content.SumUpContentScope
import com.sumup.designlib.circuitui.components.listitem.compose.content.SumUpListItemContentLabel

@Composable
internal fun LabelSampleContent(scope: SumUpContentScope) {
    scope.SumUpListItemContentLabel("Label")
}
