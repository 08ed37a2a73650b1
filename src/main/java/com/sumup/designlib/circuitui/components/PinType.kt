/*
 * Pairs each PIN mode with a string resource that describes its allowed characters and with an
 * Android input type variation for the entry field.
 */
package com.sumup.designlib.circuitui.components

import android.text.InputType
import com.sumup.designlib.circuitui.R

enum class PinType(val validCharacters: Int, val inputType: Int) {
    ONLY_DIGITS(
        R.string.sumup_pin_valid_only_digits,
        InputType.TYPE_NUMBER_VARIATION_PASSWORD
    ),
    DIGITS_AND_LETTERS(
        R.string.sumup_pin_valid_letters_and_digits,
        InputType.TYPE_TEXT_VARIATION_PASSWORD
    )
}
