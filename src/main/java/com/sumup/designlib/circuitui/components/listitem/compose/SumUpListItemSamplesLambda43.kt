/*
 * Emits two dropdown menu items into the menu column, labelled by Lambda41 and Lambda42, and works
 * through an open flag that the caller passes in.
 */
package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Suppress("ktlint:standard:property-naming", "ktlint:standard:function-naming")
internal object SumUpListItemSamplesLambda43 {
    // Menu entries of the trailing value menu; the first one closes the menu.
    @Composable
    operator fun invoke(scope: ColumnScope, dropDownMenuState: MutableState<Boolean>) {
        // Items are emitted in call order, so this entry is listed first.
        DropdownMenuItem(
            text = { SumUpListItemSamplesLambda41() },
            onClick = {
                dropDownMenuState.value = false
            },
        )
        DropdownMenuItem(
            text = { SumUpListItemSamplesLambda42() },
            onClick = {},
        )
    }
}
