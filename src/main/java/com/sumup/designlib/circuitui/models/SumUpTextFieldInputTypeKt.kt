/*
 * Maps an index to a text field input type and falls back to TEXT for anything outside 0 to 6.
 */
@file:JvmName("SumUpTextFieldInputTypeKt")

package com.sumup.designlib.circuitui.models

internal fun getSumUpTextFieldInputTypeFromIndex(index: Int): SumUpTextFieldInputType {
    return when (index) {
        0 -> SumUpTextFieldInputType.TEXT
        // Index order differs from enum order: 1 gives PASSWORD rather than TEXT_CAPS, and
        // TEXT_CAPS is never returned.
        1 -> SumUpTextFieldInputType.PASSWORD
        2 -> SumUpTextFieldInputType.EMAIL
        3 -> SumUpTextFieldInputType.PHONE
        4 -> SumUpTextFieldInputType.NUMBER
        5 -> SumUpTextFieldInputType.NUMBER_DECIMAL
        6 -> SumUpTextFieldInputType.PASSWORD_NUMBER
        else -> SumUpTextFieldInputType.TEXT
    }
}
