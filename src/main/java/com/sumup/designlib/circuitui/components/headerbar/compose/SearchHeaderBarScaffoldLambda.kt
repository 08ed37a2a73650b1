/*
 * Hosts the search header bar sample in a Scaffold. It builds a header state, collapses it and
 * wraps it in a pinned scroll behavior. That one behavior goes both to the Scaffold's
 * nested-scroll modifier and to the top bar, so both work on the same state.
 */
package com.sumup.designlib.circuitui.components.headerbar.compose

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll

internal object SearchHeaderBarScaffoldLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // `also` runs on every recomposition, not only when the state is first remembered, so
        // collapse() is called again each time this recomposes.
        val state = rememberSumUpHeaderBarState().also { it.collapse() }
        val scrollBehavior = SumUpHeaderBarDefaults.pinnedScrollBehavior(state = state)
        // Sharing scrollBehavior between nestedScroll and the top bar lets scroll events from the
        // content reach the header's state.
        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = SearchHeaderBarContentLambda(scrollBehavior),
            content = headerBarSampleLambda11,
        )
    }
}
