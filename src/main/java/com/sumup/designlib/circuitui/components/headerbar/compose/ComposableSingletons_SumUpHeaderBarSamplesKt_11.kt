/*
 * Renders the scaffold's content as a padded, full-size list of twenty radio buttons, of which
 * only one is selected at a time. A remembered integer holds the selected index, and each button's
 * click writes its own index into it.
 */
package com.sumup.designlib.circuitui.components.headerbar.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Scaffold content of the collapsing header bar sample: a list that keeps the selected item as state.
 */
internal object ComposableSingletons_SumUpHeaderBarSamplesKt_11 {

    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // The selection starts at 0, so the first row is selected on first display, and remember
        // keeps the value across recompositions.
        val selectedItem = remember { mutableStateOf(0) }
        // The content lambda is remembered with the state holder as its key, and that holder stays
        // the same object, so the lambda is not rebuilt. Reading value inside each row still picks
        // up changes.
        LazyColumn(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize(),
            content = remember<LazyListScope.() -> Unit>(selectedItem) {
                {
                    // Rows have indices 0 to 19. For example, tapping row 5 sets the value to 5,
                    // which selects row 5 and clears row 0.
                    items(20) { index ->
                        RadioButton(
                            selected = selectedItem.value == index,
                            onClick = { selectedItem.value = index }
                        )
                    }
                }
            }
        )
    }
}
