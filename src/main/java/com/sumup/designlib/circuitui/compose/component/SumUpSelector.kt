/*
 * Exposes the classic SumUpSelector view to Compose. On each run, update sets the type and
 * horizontal wrapping, then the item models from SumUpSelectorComposeModel, then the selection
 * callback.
 */
package com.sumup.designlib.circuitui.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView

import com.sumup.designlib.circuitui.components.SumUpSelector

/**
 * Single-item model in Default state, used only by the preview below.
 */
private val model = SumUpSelectorComposeModel(
    items = listOf(
        SumUpSelector.Model(
            "Item 1",
            SumUpSelector.State.Default
        )
    )
)

@Composable
fun SumUpSelector(
    model: SumUpSelectorComposeModel,
    onSelectionChanged: (List<Int>) -> Unit,
    modifier: Modifier = Modifier,
    type: SumUpSelector.Type = SumUpSelector.Type.SINGLE_SELECT,
    wrapContentHorizontally: Boolean = false
) {
    // onSelectionChanged, typed List<Int>, is assigned to the view property after the items are
    // set.
    AndroidView(
        factory = { SumUpSelector(it) },
        modifier = modifier,
        update = {
            it.type = type
            it.wrapContentHorizontally = wrapContentHorizontally
            it.setItems(model.items)
            it.onSelectionChanged = onSelectionChanged
        }
    )
}

@Preview(showBackground = true)
@Composable
private fun SumUpSelectorListPreview() {
    SumUpSelector(
        model = model,
        onSelectionChanged = {},
    )
}
