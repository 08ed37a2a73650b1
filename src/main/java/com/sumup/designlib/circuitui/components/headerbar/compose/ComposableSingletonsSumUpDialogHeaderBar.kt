/*
 * Two composable lambdas render SumUpDialogHeaderBar with the same title, back icon and full-width
 * modifier. They differ only in the sixth argument: null, or a pinned scroll behavior built from a
 * header bar state.
 */
@file:Suppress("ktlint")

package com.sumup.designlib.circuitui.components.headerbar.compose

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

internal val dialogLambda1: @Composable () -> Unit = {
    SumUpDialogHeaderBar(
        "Page title",
        true,
        { },
        SumUpHeaderBarIcon.Navigation.Back(),
        { },
        null,
        Modifier.fillMaxWidth(),
    )
}
internal val dialogLambda2: @Composable () -> Unit = {
    SumUpDialogHeaderBar(
        "Page title",
        true,
        { },
        SumUpHeaderBarIcon.Navigation.Back(),
        { },
        rememberSumUpHeaderBarState().apply {
            // collapse runs inside apply on each composition before the state is wrapped, so the
            // pinned behavior always receives a collapsed state.
            this.collapse()
        }.let { SumUpHeaderBarDefaults.pinnedScrollBehavior(it) },
        Modifier.fillMaxWidth(),
    )
}
