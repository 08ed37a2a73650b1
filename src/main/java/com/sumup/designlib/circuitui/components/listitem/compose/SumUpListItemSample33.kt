/*
 * Fills a leading slot with a radio button fixed as selected and a click handler that does
 * nothing, so tapping it never changes the selection.
 */
package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.runtime.Composable
import com.sumup.designlib.circuitui.components.listitem.compose.leading.SumUpLeadingScope
import com.sumup.designlib.circuitui.components.listitem.compose.leading.SumUpListItemLeadingRadioButton

@Composable
internal fun SumUpLeadingScope.SumUpListItemSample33() {
    SumUpListItemLeadingRadioButton(
        selected = true,
        onClick = {},
    )
}
