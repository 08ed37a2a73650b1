/*
 * BigDecimal helpers that treat null as zero. Division runs at scale 10 with HALF_UP before any
 * final rescale, and getBigDecimal converts numbers or trimmed US-format strings.
 */
package com.sumup.designlib.circuitui.extensions

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale

private const val DECIMAL_PLACES = 2
private const val OPERATIONS_SCALE = 10
private val ROUNDING_MODE = RoundingMode.HALF_UP

/**
 * Locale.US fixes '.' as the decimal mark and ',' as grouping, so "1,234.50" parses to 1234.5 on
 * any device locale.
 */
private val NUMBER_FORMAT = NumberFormat.getInstance(Locale.US).apply {
    minimumFractionDigits = DECIMAL_PLACES
    maximumFractionDigits = DECIMAL_PLACES
    isGroupingUsed = true
}

fun BigDecimal.formatAmountDecimal(decimalPlaces: Int): String {
    // Uses the default locale, so the decimal separator here can differ from NUMBER_FORMAT's.
    val decimalFormat = DecimalFormat.getInstance()
    decimalFormat.isGroupingUsed = false
    decimalFormat.minimumFractionDigits = decimalPlaces
    decimalFormat.maximumFractionDigits = decimalPlaces
    return decimalFormat.format(this)
}

fun BigDecimal?.isEquals(value: BigDecimal): Boolean {
    return compareToBigDecimal(value) == 0
}

fun BigDecimal?.compareToBigDecimal(value: BigDecimal?): Int {
    return (this ?: BigDecimal.ZERO).compareTo(value ?: BigDecimal.ZERO)
}

fun BigDecimal?.divideBigDecimal(value: BigDecimal?): BigDecimal {
    // Both operands are rescaled to 10 places, and the result keeps the dividend's scale, so 1 / 3
    // gives 0.3333333333.
    return prepare(this).divide(prepare(value), ROUNDING_MODE)
}

fun BigDecimal?.divideBigDecimal(value: BigDecimal?, finalScale: Int): BigDecimal {
    return divideBigDecimal(value).setScale(finalScale, ROUNDING_MODE)
}

private fun prepare(value: BigDecimal?): BigDecimal {
    return (value ?: BigDecimal.ZERO).setScale(OPERATIONS_SCALE, ROUNDING_MODE)
}

@SuppressWarnings("NestedBlockDepth")
fun Any.getBigDecimal(): BigDecimal? {
    if (this is BigDecimal) return this

    if (this is Number) return BigDecimal(this.toString())

    var validNumberString = if (this is String) {
        var startIndex = 0
        var endIndex = this.length - 1
        var startFound = false

        // Trims characters <= ' ' from both ends. It first advances startIndex to the first
        // visible character, then pulls endIndex back; an all-blank string ends empty.
        while (startIndex <= endIndex) {
            val index = if (startFound) endIndex else startIndex
            val match = this[index] <= ' '
            if (startFound) {
                if (!match) break
                endIndex--
            } else if (!match) {
                startFound = true
            } else {
                startIndex++
            }
        }

        this.subSequence(startIndex, endIndex + 1).toString()
    } else {
        null
    }

    // A blank string returns null here instead of reaching the parser.
    validNumberString = if (validNumberString?.isNotEmpty() == true) validNumberString else null

    validNumberString?.let {
        try {
            // parse reads a leading numeric prefix, so "12abc" gives 12. Only text with no leading
            // number raises ParseException.
            return BigDecimal(NUMBER_FORMAT.parse(it)?.toString() ?: "")
        } catch (e: ParseException) {
            throw IllegalArgumentException(
                "$this is not a valid decimal value",
                e,
            )
        }
    }
    return null
}
