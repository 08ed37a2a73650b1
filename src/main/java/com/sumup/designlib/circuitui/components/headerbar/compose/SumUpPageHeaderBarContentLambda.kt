/*
 * Draws the "Payout history" page header bar. It has a back button wired to BackClickLambda and
 * the three actions from SumUpHeaderBarActionsLambda, and it uses the scroll behavior handed in by
 * the enclosing Scaffold.
 */
package com.sumup.designlib.circuitui.components.headerbar.compose

import androidx.compose.runtime.Composable

internal class SumUpPageHeaderBarContentLambda(
    private val scrollBehavior: SumUpHeaderBarScrollBehavior,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SumUpPageHeaderBar(
            title = "Payout history",
            navigationIcon = SumUpHeaderBarIcon.Navigation.Back(),
            onNavigationClick = BackClickLambda,
            scrollBehavior = scrollBehavior,
            actions = SumUpHeaderBarActionsLambda,
        )
    }
}
