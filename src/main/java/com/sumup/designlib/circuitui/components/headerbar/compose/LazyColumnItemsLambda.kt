/*
 * Fills a lazy list with 20 rows, each drawn by headerBarSampleLambda10, which receives that row's
 * index.
 */
package com.sumup.designlib.circuitui.components.headerbar.compose

import androidx.compose.foundation.lazy.LazyListScope

internal object LazyColumnItemsLambda : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(20, itemContent = headerBarSampleLambda10)
    }
}
