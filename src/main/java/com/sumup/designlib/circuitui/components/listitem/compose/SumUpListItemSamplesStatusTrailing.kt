package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.runtime.Composable
import com.sumup.designlib.circuitui.components.listitem.compose.trailing.SumUpListItemTrailingStatusPillChevron
import com.sumup.designlib.circuitui.components.listitem.compose.trailing.SumUpTrailingScope
import com.sumup.designlib.circuitui.components.status.pill.SumUpStatusPillStyle

/**
 * This shows a status pill with a chevron, in the Promo style,
 * labelled with a fixed string.
 */
@Composable
internal fun SumUpListItemSamplesStatusTrailing(scope: SumUpTrailingScope) {
    scope.SumUpListItemTrailingStatusPillChevron(
        text = "Status",
        style = SumUpStatusPillStyle.Promo,
    )
}
