/*
 * Hosts the page header bar sample in a Scaffold, using an exit-until-collapsed scroll behavior
 * built from a freshly remembered header state.
 */
package com.sumup.designlib.circuitui.components.headerbar.compose

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll

internal object SumUpHeaderBarScaffoldLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val state = rememberSumUpHeaderBarState()
        // Unlike the search sample, this state is not collapsed first, so the header starts in the
        // default that rememberSumUpHeaderBarState gives.
        val scrollBehavior = SumUpHeaderBarDefaults.exitUntilCollapsedScrollBehavior(state = state)

        // The same scrollBehavior drives nestedScroll and the top bar, so content scrolling
        // updates the header's state.
        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = SumUpPageHeaderBarContentLambda(scrollBehavior),
            content = headerBarSampleLambda8,
        )
    }
}
