/*
 * Fills the leading slot of a sample list item with a vector icon loaded from the library's
 * drawables.
 */
package com.sumup.designlib.circuitui.components.headerbar.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.components.listitem.compose.leading.SumUpLeadingScope
import com.sumup.designlib.circuitui.components.listitem.compose.leading.SumUpListItemLeadingIcon
import com.sumup.designlib.circuitui.compose.theme.CircuitUi

/**
 * Leading icon of a sample list item.
 */
internal object ComposableSingletons_SumUpHeaderBarSamplesKt_16 {

    /**
     * The scope parameter matches the leading-slot lambda shape, so this can be used as a list
     * item's leading content.
     */
    @Composable
    operator fun invoke(scope: SumUpLeadingScope) {
        // The tint comes from CircuitUi.Colors rather than a fixed colour, so the icon uses the
        // theme's normal foreground colour.
        com.sumup.designlib.circuitui.components.listitem.compose.leading.SumUpListItemLeadingIcon(
            ImageVector.vectorResource(R.drawable.sumup_ic_paid_out_24),
            tint = CircuitUi.Colors.Foregrounds.normal
        )
    }
}
