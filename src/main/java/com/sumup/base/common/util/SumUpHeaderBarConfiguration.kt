/*
 * Pairs a header bar with a flag saying whether it manages its own navigation.
 */
package com.sumup.base.common.util

import com.sumup.designlib.circuitui.components.SumUpHeaderBar

data class SumUpHeaderBarConfiguration(
    val headerBar: SumUpHeaderBar,
    val managesOwnNavigation: Boolean
)
