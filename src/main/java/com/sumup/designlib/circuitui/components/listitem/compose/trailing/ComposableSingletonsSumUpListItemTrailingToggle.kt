/*
 * Keeps four stored composable lambdas, each drawing the trailing toggle through
 * SumUpTrailingScopeInstance with an empty onCheckedChange handler. Because checked is a constant,
 * the shown state stays fixed.
 */
package com.sumup.designlib.circuitui.components.listitem.compose.trailing

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
internal object `ComposableSingletons$SumUpListItemTrailingToggleKt` {
    /**
     * lambda_1 and lambda_2 cover the checked and unchecked states, leaving enabled at its
     * default.
     */
    internal val lambda_1: @Composable () -> Unit = {
        SumUpTrailingScopeInstance.SumUpListItemTrailingToggle(
            checked = true,
            onCheckedChange = {},
        )
    }

    internal val lambda_2: @Composable () -> Unit = {
        SumUpTrailingScopeInstance.SumUpListItemTrailingToggle(
            checked = false,
            onCheckedChange = {},
        )
    }

    /**
     * lambda_3 and lambda_4 repeat both checked states with enabled set to false.
     */
    internal val lambda_3: @Composable () -> Unit = {
        SumUpTrailingScopeInstance.SumUpListItemTrailingToggle(
            checked = true,
            enabled = false,
            onCheckedChange = {},
        )
    }

    internal val lambda_4: @Composable () -> Unit = {
        SumUpTrailingScopeInstance.SumUpListItemTrailingToggle(
            checked = false,
            enabled = false,
            onCheckedChange = {},
        )
    }
}
