package com.sumup.designlib.circuitui.components.listitem.compose.leading

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.sumup.designlib.circuitui.R

/**
 * Holds the singleton composable lambda that renders a Discover card scheme leading element.
 */
object `ComposableSingletons$SumUpListItemLeadingCardSchemeKt` {
    /**
     * Built once and reused so every recomposition passes the same lambda instance;
     * painterResource runs inside the composition because it needs the current resources.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        SumUpLeadingScopeInstance.SumUpListItemLeadingCardScheme(
            painter = painterResource(R.drawable.sumup_ic_card_scheme_discover_24),
        )
    }
}
