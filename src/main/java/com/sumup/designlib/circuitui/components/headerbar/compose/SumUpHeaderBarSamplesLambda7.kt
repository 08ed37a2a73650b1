/*
 * Builds a screen with a dialog header bar driven by list scrolling. One remembered header state
 * feeds an exit-until-collapsed scroll behaviour. The Scaffold's modifier attaches that
 * behaviour's nested-scroll connection, and the same behaviour instance is handed to the header
 * bar.
 */
package com.sumup.designlib.circuitui.components.headerbar.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll

private val SumUpHeaderBarSamplesLambda7: @Composable
() -> Unit = {
    val rememberSumUpHeaderBarState = rememberSumUpHeaderBarState()
    val scrollBehaviour = SumUpHeaderBarDefaults.exitUntilCollapsedScrollBehavior(
        rememberSumUpHeaderBarState,
    )

    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehaviour.nestedScrollConnection),
        topBar = {
            SumUpDialogHeaderBar(
                "Select items",
                true,
                {},
                SumUpHeaderBarIcon.Navigation.Close(),
                {},
                scrollBehaviour,
            )
        },
        content = { innerPadding ->
            LazyColumn(
                modifier = Modifier
                    .padding(innerPadding)
                    .fillMaxSize(),
            ) {
                // The scroll of these twenty rows reaches the behaviour only through the
                // nestedScroll modifier on the Scaffold, so that modifier must stay above the
                // list.
                items(20) {
                    SelectableListItem(it)
                }
            }
        },
    )
}
