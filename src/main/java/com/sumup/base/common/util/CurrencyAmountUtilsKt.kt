/*
 * Converts between double amounts and whole hundredths, e.g. 1999L becomes 19.99; convertToCents
 * rounds to nearest.
 */
package com.sumup.base.common.util

import kotlin.math.roundToInt
import kotlin.math.roundToLong

fun Double.formatToTwoDecimals() = (this * 100).roundToInt() / 100.0

fun Long.convertCentsToDoubleAmount() = toDouble() / 100

@Suppress("MagicNumber")
fun Double.convertToCents(): Long = (this * 100).roundToLong()
