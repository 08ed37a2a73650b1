/*
 * Draws the leading slot of a sample list item as a card scheme whose image is a drawable loaded
 * with painterResource.
 */
package com.sumup.designlib.circuitui.components.headerbar.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.components.listitem.compose.leading.SumUpLeadingScope
import com.sumup.designlib.circuitui.components.listitem.compose.leading.SumUpListItemLeadingCardScheme

/**
 * Leading card scheme of a sample list item.
 */
internal object ComposableSingletons_SumUpHeaderBarSamplesKt_14 {

    /**
     * The scope parameter lets this be passed wherever a leading-slot lambda is expected.
     */
    @Composable
    operator fun invoke(scope: SumUpLeadingScope) {
        // The fully qualified name picks the list item's card scheme composable.
        com.sumup.designlib.circuitui.components.listitem.compose.leading.SumUpListItemLeadingCardScheme(
            painterResource(R.drawable.sumup_ic_mastercard_24)
        )
    }
}
