/*
 * Stores four fixed composable lambdas, each calling
 * SumUpLeadingScopeInstance.SumUpListItemLeadingRadioButton with hardcoded flags; since onClick is
 * empty in every one, no rendered button ever changes its own state.
 */
package com.sumup.designlib.circuitui.components.listitem.compose.leading

import androidx.compose.runtime.Composable

/**
 * Holds the singleton composable lambdas that render radio button leading elements
 * in every combination of selected and enabled.
 */
object `ComposableSingletons$SumUpListItemLeadingRadioButtonKt` {
    /**
     * Selected and enabled, the interactive checked state.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        SumUpLeadingScopeInstance.SumUpListItemLeadingRadioButton(
            selected = true,
            enabled = true,
            onClick = {},
        )
    }

    /**
     * Unselected and enabled; differs from lambda-1 only in selected.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        SumUpLeadingScopeInstance.SumUpListItemLeadingRadioButton(
            selected = false,
            enabled = true,
            onClick = {},
        )
    }

    /**
     * Selected but disabled; differs from lambda-1 only in enabled.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        SumUpLeadingScopeInstance.SumUpListItemLeadingRadioButton(
            selected = true,
            enabled = false,
            onClick = {},
        )
    }

    /**
     * Both flags false, completing the four pairings.
     */
    internal val `lambda-4`: @Composable () -> Unit = {
        SumUpLeadingScopeInstance.SumUpListItemLeadingRadioButton(
            selected = false,
            enabled = false,
            onClick = {},
        )
    }
}
