/*
 * Adds three actions to a header bar's action list, in call order: filter, inbox, then settings.
 * Each action is wired to its own click lambda. It is invoked with the action-list scope that the
 * header bar supplies, and it builds new icon instances on each call.
 */
package com.sumup.designlib.circuitui.components.headerbar.compose

import com.sumup.designlib.circuitui.components.headerbar.compose.actions.SumUpHeaderBarActionListScope

internal object SumUpHeaderBarActionsLambda : (SumUpHeaderBarActionListScope) -> Unit {
    override fun invoke(scope: SumUpHeaderBarActionListScope) {
        scope.action(
            icon = SumUpHeaderBarIcon.Action.Filter(),
            onClick = FilterActionClickLambda,
        )
        scope.action(
            icon = SumUpHeaderBarIcon.Action.Inbox(),
            onClick = InboxActionClickLambda,
        )
        scope.action(
            icon = SumUpHeaderBarIcon.Action.Settings(),
            onClick = SettingsActionClickLambda,
        )
    }
}
