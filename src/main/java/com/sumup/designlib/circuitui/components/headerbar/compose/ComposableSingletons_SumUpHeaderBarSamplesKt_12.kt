/*
 * Fills the scaffold's content area with a list of twenty items, each drawn by a shared item
 * lambda from ComposableSingletons_SumUpHeaderBarSamplesKt.
 */
package com.sumup.designlib.circuitui.components.headerbar.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Scaffold content of a header bar sample: a list of twenty sample items.
 */
internal object ComposableSingletons_SumUpHeaderBarSamplesKt_12 {

    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // Padding comes before fillMaxSize, so the list fills the space left inside the scaffold's
        // inner padding. Each item lambda receives an index from 0 to 19.
        LazyColumn(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize(),
            content = {
                items(20, itemContent = ComposableSingletons_SumUpHeaderBarSamplesKt.lambda_1)
            }
        )
    }
}
