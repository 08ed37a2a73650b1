/*
 * Fills the trailing slot of a sample list item with a fixed amount followed by a chevron.
 */
package com.sumup.designlib.circuitui.components.headerbar.compose

import androidx.compose.runtime.Composable
import com.sumup.designlib.circuitui.components.listitem.compose.trailing.SumUpListItemTrailingValueDetailsChevron
import com.sumup.designlib.circuitui.components.listitem.compose.trailing.SumUpTrailingScope

/**
 * Trailing value with chevron of a sample list item.
 */
internal object ComposableSingletons_SumUpHeaderBarSamplesKt_15 {

    @Composable
    operator fun invoke(scope: SumUpTrailingScope) {
        // The amount is a literal string rather than a formatted number, so it does not change
        // with locale. The second text is empty, and divider is set to true.
        com.sumup.designlib.circuitui.components.listitem.compose.trailing.SumUpListItemTrailingValueDetailsChevron(
            "200,00 €",
            "",
            divider = true
        )
    }
}
