/*
 * Wraps DropdownMenuItem so the entry's text is drawn with SumUpBodyText; click handler and
 * modifier pass through unchanged.
 */
package com.sumup.designlib.circuitui.components.dropdownmenu.compose

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.sumup.designlib.circuitui.components.text.compose.SumUpBodyText

/**
 * One entry of a list item's dropdown menu: its text, and the action run when it is picked.
 */
@Composable
fun SumUpDropdownMenuItem(
    text: String,
    onItemClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The item does not close its menu; that follows from whatever onItemClick changes.
    DropdownMenuItem(
        text = { SumUpBodyText(text = text) },
        onClick = onItemClick,
        modifier = modifier,
    )
}
