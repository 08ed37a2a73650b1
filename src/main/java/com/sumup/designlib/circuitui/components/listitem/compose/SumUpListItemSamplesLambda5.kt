/*
 * Fills a list item's content slot with one label whose string is longer than a single line, so
 * the label has to handle text that needs more than one line.
 */
package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.runtime.Composable
import com.sumup.designlib.circuitui.components.listitem.compose.content.SumUpContentScope
import com.sumup.designlib.circuitui.components.listitem.compose.content.SumUpListItemContentLabel

@Composable
internal fun LongLabelSampleContent(scope: SumUpContentScope) {
    scope.SumUpListItemContentLabel(
        "Label that is very long for testing purposes it should go on a new line",
    )
}
