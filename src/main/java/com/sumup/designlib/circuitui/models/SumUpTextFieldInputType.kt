/*
 * Defines eight text field input types, including password, number and decimal variants.
 */
package com.sumup.designlib.circuitui.models

enum class SumUpTextFieldInputType {
    TEXT,
    TEXT_CAPS,
    PASSWORD,
    PASSWORD_NUMBER,
    EMAIL,
    PHONE,
    NUMBER,
    NUMBER_DECIMAL,
}
