/*
 * Builds a sample screen whose header bar collapses as the content below it scrolls. A remembered
 * header bar state feeds an exit-until-collapsed scroll behavior. The scaffold's nestedScroll
 * modifier sends content scroll events to that behavior, and the same behavior is handed to the
 * header bar.
 */
package com.sumup.designlib.circuitui.components.headerbar.compose

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll

/**
 * Sample screen with a self-contained header bar that collapses while the content scrolls.
 */
internal object ComposableSingletons_SumUpHeaderBarSamplesKt_13 {

    @Composable
    operator fun invoke() {
        // The state is created first because the scroll behavior is built from it, and remember
        // keeps it across recompositions.
        val state = rememberSumUpHeaderBarState()
        val scrollBehavior = SumUpHeaderBarDefaults.exitUntilCollapsedScrollBehavior(state)
        // Without the nestedScroll modifier, scrolling in the content would never reach the scroll
        // behavior.
        Scaffold(
            modifier = Modifier.nestedScroll(
                connection = scrollBehavior.nestedScrollConnection
            ),
            topBar = {
                SumUpSelfContainedHeaderBar(
                    "Select recipient",
                    ComposableSingletons_SumUpHeaderBarSamplesKt.lambda_18,
                    SumUpHeaderBarIcon.Navigation.Back(),
                    {},
                    {},
                    scrollBehavior
                )
            },
            content = ComposableSingletons_SumUpHeaderBarSamplesKt.lambda_19
        )
    }
}
