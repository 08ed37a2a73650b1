/*
 * Holds a BigDecimal rate together with the two strings of its exchange pair.
 */
package com.sumup.base.common.util

import java.math.BigDecimal

data class DualCurrencyExchangeRate(
    val exchangePair: Pair<String, String>,
    val rate: BigDecimal,
)
