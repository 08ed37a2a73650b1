/*
 * Converts an index to a text field action; 0 gives DONE and 1 gives NEXT, which differs from enum
 * order, and any unknown index gives DONE.
 */
@file:JvmName("SumUpTextFieldActionKt")

package com.sumup.designlib.circuitui.models

internal fun getSumUpTextFieldActionFromIndex(index: Int): SumUpTextFieldAction {
    return when (index) {
        0 -> SumUpTextFieldAction.DONE
        1 -> SumUpTextFieldAction.NEXT
        2 -> SumUpTextFieldAction.SEND
        else -> SumUpTextFieldAction.DONE
    }
}
