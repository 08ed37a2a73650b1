/*
 * Null-safe helpers, plus formatting and parsing of BigDecimal amounts through the default-locale
 * NumberFormat, so separators follow the device locale.
 */
package com.sumup.base.common.util

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat

fun BigDecimal?.orZero(): BigDecimal = this ?: BigDecimal.ZERO

/**
 * Compares by value, so a zero of any scale, such as 0.00, counts as zero.
 */
fun BigDecimal?.isNullOrZero(): Boolean = this == null || this.signum() == 0

/**
 * A negative scale, as in 1E+3 with scale -3, yields 0.
 */
fun BigDecimal.countFractionalDigits(): Int {
    val scale = scale()
    return if (scale > 0) scale else 0
}

/**
 * Without decimalPlaces the value keeps its own scale; 12.5 with 2 places prints 12.50 in an
 * English locale, and extra digits round half-even.
 */
fun BigDecimal.formatAmountDecimal(decimalPlaces: Int? = null): String {
    val numberFormat = NumberFormat.getInstance()
    val decimalPlaces = decimalPlaces ?: countFractionalDigits()
    with(numberFormat) {
        isGroupingUsed = false
        minimumFractionDigits = decimalPlaces
        maximumFractionDigits = decimalPlaces
    }
    return numberFormat.format(this)
}

/**
 * Any exception, including one from getDecimalPlaces, becomes null.
 */
fun BigDecimal.formatAmountDecimal(currencyCode: String): String? {
    return runCatching {
        formatAmountDecimal(LocalMoneyFormatUtils.getDecimalPlaces(currencyCode))
    }.getOrNull()
}

fun String.parseBigDecimal(): BigDecimal? {
    return try {
        val format = NumberFormat.getInstance() as? DecimalFormat
        format?.isParseBigDecimal = true
        format?.parse(this) as? BigDecimal
    } catch (e: Throwable) {
        null
    }
}
