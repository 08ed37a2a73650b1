/*
 * Holds a pattern that accepts a plus sign followed by 6 to 15 digits, where the first digit is
 * not zero.
 */
package com.sumup.designlib.circuitui.components.sumupphoneinput

internal const val PHONE_NUMBER_VALIDATION_REGEX = "^\\+[1-9]\\d{5,14}$"
