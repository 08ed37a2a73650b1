/*
 * Keeps one stored composable lambda that draws the trailing value chevron with the text "Value"
 * and showChevron true. It passes the bare Modifier, so no extra modifiers are applied.
 */
package com.sumup.designlib.circuitui.components.listitem.compose.trailing

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("ktlint:standard:function-naming")
internal object `ComposableSingletons$SumUpListItemTrailingValueChevronKt` {
    internal val lambda_1: @Composable () -> Unit = {
        SumUpTrailingScopeInstance.SumUpListItemTrailingValueChevron(
            text = "Value",
            modifier = Modifier,
            showChevron = true,
        )
    }
}
