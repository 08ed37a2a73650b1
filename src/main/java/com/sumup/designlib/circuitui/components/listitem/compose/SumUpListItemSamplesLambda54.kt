/*
 * Fills a list item's content slot with the single label "Institution", which InstitutionSample
 * uses as its content.
 */
package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.runtime.Composable
import com.sumup.designlib.circuitui.components.listitem.compose.content.SumUpContentScope
import com.sumup.designlib.circuitui.components.listitem.compose.content.SumUpListItemContentLabel

@Composable
internal fun InstitutionSampleContent(scope: SumUpContentScope) {
    scope.SumUpListItemContentLabel("Institution")
}
