/*
 * Bridges the classic SumUpRadioGroup view into Compose. The view is created empty, and all data
 * arrives through a single setup call in update. That call passes the item list, the divider flag
 * and both callbacks together on every run, so a new list or a new callback reaches the existing
 * view.
 */
package com.sumup.designlib.circuitui.compose.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView

import com.sumup.designlib.circuitui.components.SumUpRadioGroup
import com.sumup.designlib.circuitui.models.SumUpRadioItem

/**
 * onCheckedChange is required, while onRadioButtonClicked may be null; both receive the
 * SumUpRadioItem concerned.
 */
@Composable
fun SumUpRadioGroup(
    modifier: Modifier = Modifier,
    list: List<SumUpRadioItem> = emptyList(),
    hideLastDivider: Boolean = false,
    onRadioButtonClicked: ((SumUpRadioItem) -> Unit)? = null,
    onCheckedChange: (SumUpRadioItem) -> Unit
) {
    AndroidView(
        factory = { context -> SumUpRadioGroup(context) },
        modifier = modifier,
        update = {
            it.setup(
                list = list,
                hideLastDivider = hideLastDivider,
                onRadioButtonClicked = onRadioButtonClicked,
                onCheckedChange = onCheckedChange
            )
        }
    )
}

/**
 * Preview with three items built positionally, stretched to full width, with a no-op
 * checked-change handler.
 */
@Preview
@Composable
private fun SimpleView() {
    SumUpRadioGroup(
        list = listOf(
            SumUpRadioItem(
                "Title 1",
                "Description 1",
                "Description",
                false
            ),
            SumUpRadioItem(
                "Title 2",
                "Description 2",
                "Description",
                false
            ),
            SumUpRadioItem(
                "Title 3",
                "Description 3",
                "Description",
                false
            )
        ),
        modifier = Modifier.fillMaxWidth(),
        onCheckedChange = {}
    )
}
