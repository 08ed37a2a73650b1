package com.sumup.designlib.circuitui.components.listitem.compose.leading

import androidx.compose.runtime.Composable
import com.sumup.designlib.circuitui.components.status.badge.SumUpStatusBadgeStyle

/**
 * Holds the singleton composable lambda that renders a confirm status badge leading element.
 */
object `ComposableSingletons$SumUpListItemLeadingStatusBadgeKt` {
    /**
     * The text argument is the integer 1, not a string, so the badge shows a count; Confirm picks
     * the badge style.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        SumUpLeadingScopeInstance.SumUpListItemLeadingStatusBadge(
            value = 1,
            style = SumUpStatusBadgeStyle.Confirm,
        )
    }
}
