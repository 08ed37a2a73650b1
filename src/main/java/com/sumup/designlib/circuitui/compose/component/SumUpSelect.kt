/*
 * Wraps the classic SumUpSelect dropdown for Compose. The factory creates a bare view. Update then
 * applies, in this order, the items with placeholder, the click listener, label, description,
 * alert, style, anchor overlap, selected position, field state and the selection listener.
 * selectedPosition defaults to -1.
 */
package com.sumup.designlib.circuitui.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import com.sumup.designlib.circuitui.components.SumUpSelect
import com.sumup.designlib.circuitui.models.SumUpSelectFieldState
import com.sumup.designlib.circuitui.models.SumUpSelectStyle

@Composable
fun SumUpSelect(
    modifier: Modifier = Modifier,
    label: String? = null,
    placeholder: String? = null,
    description: String? = null,
    alert: String? = null,
    state: SumUpSelectFieldState = SumUpSelectFieldState.DEFAULT,
    style: SumUpSelectStyle = SumUpSelectStyle.NORMAL,
    overlapAnchor: Boolean = false,
    selectedPosition: Int = -1,
    items: List<String> = emptyList(),
    onItemSelected: (Int) -> Unit = {},
    onClick: () -> Unit = {}
) {
    // The update lambda is remembered with every parameter except modifier as a key. It keeps the
    // same identity across recompositions until one of those inputs changes.
    AndroidView(
        factory = { context ->
            // Items, placeholder and the click listener are applied in update, so later
            // changes to items, placeholder or onClick reach the existing view.
            SumUpSelect(context)
        },
        modifier = modifier,
        update = remember(label, description, alert, style, overlapAnchor, selectedPosition, state, onItemSelected, items, placeholder, onClick) {
            { it: SumUpSelect ->
                it.setItems(items, placeholder)
                it.setOnClickListener { onClick() }
                it.setLabel(label)
                it.setDescription(description)
                it.setAlert(alert)
                it.setStyle(style)
                it.setOverlapAnchor(overlapAnchor)
                it.setSelectedPosition(selectedPosition)
                it.setSelectFieldState(state)
                // The item-selected listener is attached last, after the items and the selected
                // position are already set.
                it.setOnItemSelectedListener(onItemSelected)
            }
        }
    )
}
