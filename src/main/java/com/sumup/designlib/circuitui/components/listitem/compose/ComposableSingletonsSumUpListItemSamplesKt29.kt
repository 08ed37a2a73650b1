/*
 * Supplies a leading slot lambda for SumUpLeadingScope that shows a checkbox.
 */
package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.runtime.Composable
import com.sumup.designlib.circuitui.components.listitem.compose.leading.SumUpLeadingScope
import com.sumup.designlib.circuitui.components.listitem.compose.leading.SumUpListItemLeadingCheckbox

internal object ComposableSingletonsSumUpListItemSamplesKt29 {
    /**
     * checked is the constant true and the change callback forwards to an object whose invoke does
     * nothing, so the box always shows as checked.
     */
    @JvmField
    val lambda_35: @Composable SumUpLeadingScope.() -> Unit = {
        SumUpListItemLeadingCheckbox(
            checked = true,
        ) { selected -> ComposableSingletonsSumUpListItemSamplesKt29_1(selected) }
    }
}
