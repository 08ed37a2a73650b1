/*
 * Defines the seven states a text field can take, including error, confirm and warning.
 */
package com.sumup.designlib.circuitui.models

enum class SumUpTextFieldState {
    DEFAULT,
    FOCUSED,
    READ_ONLY,
    DISABLED,
    ERROR,
    CONFIRM,
    WARNING,
}
