/*
 * Declares the receiver used to collect header bar actions. LayoutScopeMarker blocks implicit
 * calls to outer scopes' receivers from nested builder lambdas.
 */
package com.sumup.designlib.circuitui.components.headerbar.compose.actions

import androidx.compose.foundation.layout.LayoutScopeMarker

import com.sumup.designlib.circuitui.components.headerbar.compose.SumUpHeaderBarIcon

@LayoutScopeMarker
public interface SumUpHeaderBarActionListScope {
    public fun action(
        icon: SumUpHeaderBarIcon.Action,
        enabled: Boolean = true,
        testTag: String? = null,
        onClick: () -> Unit,
    )
}
