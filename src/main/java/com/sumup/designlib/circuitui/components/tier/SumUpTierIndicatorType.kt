/*
 * Each tier type pairs a drawable illustration with a fixed width and height for every size, so
 * callers can lay out the indicator at S, M or L.
 */
package com.sumup.designlib.circuitui.components.tier

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.sumup.designlib.circuitui.R

sealed class SumUpTierIndicatorType(
    internal val illustrationResourceId: Int
) {

    data object Plus : SumUpTierIndicatorType(
        illustrationResourceId = R.drawable.sumup_ill_tier_indicator_plus
    ) {
        /**
         * Width keeps about 2.25 times the height at each size, for example 36 by 16 at S.
         */
        override fun getWidth(size: SumUpTierIndicatorSize): Dp {
            return when (size) {
                SumUpTierIndicatorSize.S -> 36.dp
                SumUpTierIndicatorSize.M -> 49.dp
                SumUpTierIndicatorSize.L -> 63.dp
            }
        }

        override fun getHeight(size: SumUpTierIndicatorSize): Dp {
            return when (size) {
                SumUpTierIndicatorSize.S -> 16.dp
                SumUpTierIndicatorSize.M -> 22.dp
                SumUpTierIndicatorSize.L -> 28.dp
            }
        }
    }

    /**
     * Because these lookups use exhaustive when expressions, adding a size forces every type to
     * supply its dimensions.
     */
    internal abstract fun getWidth(size: SumUpTierIndicatorSize): Dp
    internal abstract fun getHeight(size: SumUpTierIndicatorSize): Dp
}
