/*
 * Accepts the locale's grouping separator as well as its decimal ones, so for Locale.US both '.'
 * and ',' return true.
 */
package com.sumup.base.common.extensions

import java.text.DecimalFormatSymbols
import java.util.Locale

fun Char.isDecimalSeparator(locale: Locale = Locale.getDefault()): Boolean {
    val decimalFormatSymbols = DecimalFormatSymbols(locale)
    return setOf(
        decimalFormatSymbols.decimalSeparator,
        decimalFormatSymbols.monetaryDecimalSeparator,
        decimalFormatSymbols.groupingSeparator,
    ).contains(this)
}
