/*
 * Renders the header bar's search field from a caller-owned MutableState: it shows the current
 * query and, through a remembered change handler, writes each edit back into that same state.
 */
package com.sumup.designlib.circuitui.components.headerbar.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Color, fraction and enabled come from the header bar's slot signature and are ignored here.
 */
internal class SearchFieldRowLambda(
    private val searchRequest: MutableState<String>,
) : @Composable (RowScope, Color, Float, Boolean) -> Unit {
    /**
     * The row scope arrives as an ordinary parameter, so weight is reached through with(rowScope).
     */
    @Composable
    override fun invoke(
        rowScope: RowScope,
        color: Color,
        fraction: Float,
        enabled: Boolean,
    ) {
        // The handler is remembered per state object, so it is rebuilt only when a different state
        // is passed. Weight 1 with fill makes the field take the remaining row width.
        PayoutSearchTextField(
            searchRequest = searchRequest.value,
            onSearchRequestChange = remember(searchRequest) { SearchRequestChangeLambda(searchRequest) },
            modifier = with(rowScope) { Modifier.weight(1.0f, fill = true) }
                .wrapContentHeight(),
        )
    }
}
