/*
 * Holds two fixed composable lambdas that draw the trailing value-and-details item through
 * SumUpTrailingScopeInstance with the same text and a bare Modifier, differing only in whether the
 * chevron is shown.
 */
package com.sumup.designlib.circuitui.components.listitem.compose.trailing

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Each lambda is stored once in this object, so every use shares one instance.
 */
@Suppress("ktlint:standard:function-naming")
internal object `ComposableSingletons$SumUpListItemTrailingValueDetailsChevronKt` {
    /**
     * Passes showChevron = true, the one argument that sets it apart from lambda_2.
     */
    internal val lambda_1: @Composable () -> Unit = {
        SumUpTrailingScopeInstance.SumUpListItemTrailingValueDetailsChevron(
            value = "Value",
            details = "Details",
            modifier = Modifier,
            showChevron = true,
        )
    }

    /**
     * Identical to lambda_1 apart from isEnabled = false, so the two show the same content enabled
     * and disabled.
     */
    internal val lambda_2: @Composable () -> Unit = {
        SumUpTrailingScopeInstance.SumUpListItemTrailingValueDetailsChevron(
            value = "Value",
            details = "Details",
            modifier = Modifier,
            showChevron = false,
        )
    }
}
