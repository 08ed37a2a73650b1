/*
 * Defines two composable lambdas, each stacking SumUpOneLineNavigationListItem rows in a top- and
 * start-aligned Column, with every row filling the available width. The first lambda keeps the
 * card icon and title fixed and varies the trailing content: a label, a styled status, or a tier
 * indicator. The second shows transaction rows with a semibold amount label coloured from the
 * theme's foreground colours. Neither lambda takes input or holds state.
 */
package com.sumup.designlib.circuitui.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.compose.theme.CircuitUi
import com.sumup.designlib.circuitui.compose.typography.SumUpTextDecoration
import com.sumup.designlib.circuitui.compose.typography.SumUpTextWeight
import com.sumup.designlib.circuitui.components.tier.SumUpTierIndicatorSize
import com.sumup.designlib.circuitui.components.tier.SumUpTierIndicatorType
import com.sumup.designlib.circuitui.models.SumUpStatusStyle

// Sample content showing SumUpOneLineNavigationListItem variants
public object `ComposableSingletons$SumUpOneLineNavigationListItemKt` {
    /**
     * Three rows share the same icon and title, so the only visible difference is the trailing
     * element each one passes.
     */
    internal val lambda_1: @Composable (() -> Unit) = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SumUpOneLineNavigationListItem(
                modifier = Modifier.fillMaxWidth(),
                leadingContentDrawableUri = R.drawable.sumup_ic_sumup_card_24,
                title = "Title",
                label = "Label"
            )

            // A status string paired with the Confirm style, shown in place of a label.
            SumUpOneLineNavigationListItem(
                modifier = Modifier.fillMaxWidth(),
                leadingContentDrawableUri = R.drawable.sumup_ic_sumup_card_24,
                title = "Title",
                status = "Status",
                statusStyle = SumUpStatusStyle.Confirm
            )

            // A tier indicator of type Plus at size M, with no label or status.
            SumUpOneLineNavigationListItem(
                modifier = Modifier.fillMaxWidth(),
                leadingContentDrawableUri = R.drawable.sumup_ic_sumup_card_24,
                title = "Title",
                sumUpTierIndicatorType = SumUpTierIndicatorType.Plus,
                sumUpTierIndicatorSize = SumUpTierIndicatorSize.M
            )
        }
    }

    /**
     * Two rows that contrast a success and a failure, both using the same semibold weight for the
     * amount label.
     */
    internal val lambda_2: @Composable (() -> Unit) = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SumUpOneLineNavigationListItem(
                modifier = Modifier.fillMaxWidth(),
                title = "Successful transaction",
                leadingContentDrawableUri = R.drawable.sumup_ic_sumup_card_24,
                labelFontWeight = SumUpTextWeight.Body.Semibold,
                label = "20.0 EUR",
                labelTextColor = CircuitUi.Colors.Foregrounds.success
            )

            // Differs from the successful row in its negative amount, its danger colour and a
            // strike-through decoration.
            SumUpOneLineNavigationListItem(
                modifier = Modifier.fillMaxWidth(),
                title = "Failed transaction",
                leadingContentDrawableUri = R.drawable.sumup_ic_sumup_card_24,
                labelFontWeight = SumUpTextWeight.Body.Semibold,
                label = "-20.0 EUR",
                labelTextColor = CircuitUi.Colors.Foregrounds.danger,
                textDecoration = SumUpTextDecoration.StrikeThrough
            )
        }
    }
}
