package com.sumup.designlib.circuitui.components.headerbar.compose

/**
 * Defines an empty callback; invoking it has no effect.
 */
private val SumUpHeaderBarSamplesLambda9_1_2: () -> Unit = {
}
