package com.sumup.designlib.circuitui.components.listitem.compose.leading

import androidx.compose.runtime.Composable

/**
 * Holds the singleton composable lambda that renders a checked, enabled checkbox leading element.
 */
object `ComposableSingletons$SumUpListItemLeadingCheckboxKt` {
    /**
     * onCheckedChange is a no-op, so tapping never changes state and the box always stays checked.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        SumUpLeadingScopeInstance.SumUpListItemLeadingCheckbox(
            checked = true,
            enabled = true,
            onCheckedChange = {},
        )
    }
}
