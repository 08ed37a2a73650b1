/*
 * Composable content lambdas for header bar samples: a lazy-list item renderer, a centered step
 * headline for a row slot, and a builder for a selectable recipient list. The recipient list's
 * selection lives in a MutableState that the caller supplies, so reading and updating it stays
 * with the caller.
 */
@file:Suppress("ktlint")

package com.sumup.designlib.circuitui.components.headerbar.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

import com.sumup.designlib.circuitui.components.text.compose.SumUpHeadlineText
import com.sumup.designlib.circuitui.compose.theme.CircuitUi
import com.sumup.designlib.circuitui.compose.typography.SumUpTextSize

/**
 * The index supplied by the lazy list is passed unchanged to SaleListItem.
 */
internal val lambda1: @Composable LazyItemScope.(Int) -> Unit = @Composable { index: Int ->
    SaleListItem(index)
}
/**
 * Only textColor is read; contentLuminance and showEndContent are accepted but unused. weight(1f)
 * gives the headline the row's remaining width.
 */
internal val lambda18: @Composable RowScope.(
    textColor: Color,
    contentLuminance: Float,
    showEndContent: Boolean
) -> Unit =
@Composable { textColor: Color, contentLuminance: Float, showEndContent: Boolean ->
    SumUpHeadlineText(
        modifier = Modifier
            .weight(1f)
            .padding(
                vertical = CircuitUi.Spaces.kilo,
            ),
        text = "Step 2 of 5",
        color = textColor,
        textAlign = TextAlign.Center,
        textSize = SumUpTextSize.Headline.S,
    )
}

// Recipient rows; clicking a row stores its index as the selected one.
internal fun lambda19(selectedIndex: MutableState<Int>): LazyListScope.() -> Unit = {
    items(count = 20,) { index ->
        RecipientListItem(
            index,
            index == selectedIndex.value,
            { selectedIndex.value = index },
        )
    }
}
