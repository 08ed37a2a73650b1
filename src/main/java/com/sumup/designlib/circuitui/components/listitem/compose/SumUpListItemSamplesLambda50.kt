/*
 * Emits two dropdown menu entries, both reading "Disabled", which share the caller's MutableState
 * flag; only the first entry's click changes that flag.
 */
package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun DetailsMenuSampleItems(scope: ColumnScope, dropDownMenuState: MutableState<Boolean>) {
    DropdownMenuItem(
        text = { Text("Disabled") },
        onClick = {
            dropDownMenuState.value = false
        },
    )
    DropdownMenuItem(
        text = { Text("Disabled") },
        onClick = {},
    )
}
