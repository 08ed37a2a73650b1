/*
 * Defines two select styles: a normal one and one without a border.
 */
package com.sumup.designlib.circuitui.models

enum class SumUpSelectStyle {
    NORMAL,
    NO_BORDER,
}
