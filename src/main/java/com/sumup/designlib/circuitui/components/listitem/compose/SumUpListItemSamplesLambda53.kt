/*
 * Builds a complete list item by passing each slot lambda's receiver scope to the matching helper.
 */
package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.runtime.Composable

@Composable
internal fun ValueDetailsMenuSample() {
    SumUpListItem(content = { LabelSampleContent(this) }, trailingContent = { ValueDetailsMenuSampleTrailing(this) })
}
