/*
 * Renders the text "Label" as list item content through the given content scope; Lambda47 puts it
 * in the content slot next to a trailing value menu.
 */
package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.runtime.Composable
import com.sumup.designlib.circuitui.components.listitem.compose.content.SumUpContentScope
import com.sumup.designlib.circuitui.components.listitem.compose.content.SumUpListItemContentLabel

@Suppress("ktlint:standard:property-naming", "ktlint:standard:function-naming")
internal object SumUpListItemSamplesLambda46 {
    @Composable
    operator fun invoke(scope: SumUpContentScope) { scope.SumUpListItemContentLabel("Label") }
}
