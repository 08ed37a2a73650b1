package com.sumup.designlib.circuitui.models

/**
 * The select field state an XML state index stands for, in declaration order; an unknown index
 * gives DEFAULT.
 */
fun getSumUpSelectStateFromIndex(index: Int): SumUpSelectFieldState =
    SumUpSelectFieldState.entries.getOrElse(index) { SumUpSelectFieldState.DEFAULT }
