/*
 * Fills a trailing slot with a spinner; the spinner call takes no arguments, so the scope is its
 * only input.
 */
package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.runtime.Composable
import com.sumup.designlib.circuitui.components.listitem.compose.trailing.SumUpListItemTrailingSpinner
import com.sumup.designlib.circuitui.components.listitem.compose.trailing.SumUpTrailingScope

@Composable
internal fun SumUpListItemSamplesSpinnerTrailing(scope: SumUpTrailingScope) {
    scope.SumUpListItemTrailingSpinner()
}
