/*
 * Lists the three states a select field can be in.
 */
package com.sumup.designlib.circuitui.models

enum class SumUpSelectFieldState {
    DEFAULT,
    DISABLED,
    ERROR,
}
