/*
 * Keeps one stored composable lambda that draws the trailing tier indicator chevron through
 * SumUpTrailingScopeInstance.
 */
package com.sumup.designlib.circuitui.components.listitem.compose.trailing

import androidx.compose.runtime.Composable
import com.sumup.designlib.circuitui.components.tier.SumUpTierIndicatorSize
import com.sumup.designlib.circuitui.components.tier.SumUpTierIndicatorType

@Suppress("ktlint:standard:function-naming")
internal object `ComposableSingletons$SumUpListItemTrailingTierIndicatorChevronKt` {
    /**
     * Type and size are fixed to Plus and M, so each caller of lambda_1 gets the same rendering.
     */
    internal val lambda_1: @Composable () -> Unit = {
        SumUpTrailingScopeInstance.SumUpListItemTrailingTierIndicatorChevron(
            type = SumUpTierIndicatorType.Plus,
            size = SumUpTierIndicatorSize.M,
        )
    }
}
