/*
 * Converts an index to a text field state; indexes 0 to 6 follow the enum's declaration order, and
 * any other value, negatives included, gives DEFAULT.
 */
@file:JvmName("SumUpTextFieldStateKt")

package com.sumup.designlib.circuitui.models

internal fun getSumUpTextFieldStateFromIndex(index: Int): SumUpTextFieldState {
    return when (index) {
        0 -> SumUpTextFieldState.DEFAULT
        1 -> SumUpTextFieldState.FOCUSED
        2 -> SumUpTextFieldState.READ_ONLY
        3 -> SumUpTextFieldState.DISABLED
        4 -> SumUpTextFieldState.ERROR
        5 -> SumUpTextFieldState.CONFIRM
        6 -> SumUpTextFieldState.WARNING
        else -> SumUpTextFieldState.DEFAULT
    }
}
