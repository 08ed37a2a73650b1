/*
 * Supplies a trailing slot body that shows only a chevron. Its extension invoke means it runs only
 * with a SumUpTrailingScope receiver.
 */
package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.runtime.Composable

import com.sumup.designlib.circuitui.components.listitem.compose.trailing.SumUpListItemTrailingChevron
import com.sumup.designlib.circuitui.components.listitem.compose.trailing.SumUpTrailingScope

internal object SumUpListItemSamplesLambda8 {
    @Composable
    operator fun SumUpTrailingScope.invoke() {
        SumUpListItemTrailingChevron()
    }
}
