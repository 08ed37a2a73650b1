/*
 * Stacks six SumUpStatusLine rows in a top-aligned, start-aligned column, in the order Confirm,
 * Notify, Alert, Promo, Neutral, Special. Text and icon are the same in every row, so only the
 * style changes between rows.
 */
package com.sumup.designlib.circuitui.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composable

import com.sumup.designlib.circuitui.components.SumUpStatusLine
import com.sumup.designlib.circuitui.models.SumUpStatusStyle

internal val statusLineContent: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SumUpStatusLine(
            text = "Confirm",
            style = SumUpStatusStyle.Confirm,
            icon = SumUpStatusLine.Icon.Confirm,
        )

        // Notify keeps the Confirm icon, so any visual difference from the row above comes from
        // the style alone.
        SumUpStatusLine(
            text = "Confirm",
            style = SumUpStatusStyle.Notify,
            icon = SumUpStatusLine.Icon.Confirm,
        )

        SumUpStatusLine(
            text = "Confirm",
            style = SumUpStatusStyle.Alert,
            icon = SumUpStatusLine.Icon.Confirm,
        )

        SumUpStatusLine(
            text = "Confirm",
            style = SumUpStatusStyle.Promo,
            icon = SumUpStatusLine.Icon.Confirm,
        )

        SumUpStatusLine(
            text = "Confirm",
            style = SumUpStatusStyle.Neutral,
            icon = SumUpStatusLine.Icon.Confirm,
        )

        // This is the last row, and nothing loops over the style values, so showing another style
        // needs another explicit call here.
        SumUpStatusLine(
            text = "Confirm",
            style = SumUpStatusStyle.Special,
            icon = SumUpStatusLine.Icon.Confirm,
        )
    }
}
