/*
 * Holds a lazy-list item composable that renders a SelectableListItem for the row index it
 * receives.
 */
package com.sumup.designlib.circuitui.components.headerbar.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private val SumUpHeaderBarSamplesLambda5: @Composable
LazyItemScope.(
Int,
) -> Unit = { index ->
    SelectableListItem(index)
}
