/*
 * Fills a header bar action list with three actions, inbox, share and settings, in that call
 * order.
 */
package com.sumup.designlib.circuitui.components.headerbar.compose

import com.sumup.designlib.circuitui.components.headerbar.compose.actions.SumUpHeaderBarActionListScope

import kotlin.jvm.internal.Lambda

internal object `ComposableSingletons$SumUpPageHeaderBarKt$1$2` : Lambda<Unit>(1), Function1<SumUpHeaderBarActionListScope, Unit> {
    override fun invoke(sumUpHeaderBarActionListScope: SumUpHeaderBarActionListScope) {
        // Each call passes a new icon instance and an empty trailing lambda, so selecting any of
        // the three runs no code here.
        sumUpHeaderBarActionListScope.action(SumUpHeaderBarIcon.Action.Inbox()) {}
        sumUpHeaderBarActionListScope.action(SumUpHeaderBarIcon.Action.Share()) {}
        sumUpHeaderBarActionListScope.action(SumUpHeaderBarIcon.Action.Settings()) {}
    }
}
