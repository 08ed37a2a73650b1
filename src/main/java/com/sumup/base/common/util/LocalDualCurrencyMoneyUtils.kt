/*
 * Converts amounts between BGN and EUR so an amount can be shown in both currencies, but only for
 * businesses in a supported country. checkAndConvertAmountByExchangeRate first checks the country
 * with supportsDualCurrency, then maps the primary currency to its counterpart with
 * getExchangeCurrency, and finally multiplies by the matching fixed rate in
 * convertAmountByExchangeRate. All lookups read the same immutable rate set, and unsupported input
 * throws IllegalArgumentException.
 */
package com.sumup.base.common.util

import java.math.BigDecimal

object LocalDualCurrencyMoneyUtils {

    /**
     * Fixed conversion rates between BGN and EUR, used to show an amount in the other currency.
     */
    const val BGN_TO_EUR_RATE = "0.511292"
    const val EUR_TO_BGN_RATE = "1.95583"

    /**
     * Only an exact, case-sensitive "BG" enables dual currency.
     */
    private val dualCurrencySupportedCountries = setOf("BG")
    private val exchangeRatesByISOCode = setOf(
        DualCurrencyExchangeRate("BGN" to "EUR", BigDecimal(BGN_TO_EUR_RATE)),
        DualCurrencyExchangeRate("EUR" to "BGN", BigDecimal(EUR_TO_BGN_RATE)),
    )

    const val SEPARATOR_SLASH = " / "
    const val SEPARATOR_NEW_LINE = "\n"

    /**
     * Maps a source currency to its counterpart, for example "BGN" to "EUR", and throws for any
     * other code.
     */
    @JvmStatic
    fun getExchangeCurrency(currentCurrencyIcoCode: String): String =
        exchangeRatesByISOCode.find { it.exchangePair.first == currentCurrencyIcoCode }?.exchangePair?.second
            ?: throw IllegalArgumentException("Unsupported currency ISO: $currentCurrencyIcoCode")

    @JvmStatic
    fun convertAmountByExchangeRate(amount: BigDecimal, targetCurrencyIso: String): Pair<BigDecimal, String> {
        // Matches on the target currency, so "EUR" picks the BGN to EUR rate: 10 × 0.511292 =
        // 5.112920, and the scales add up with no rounding.
        val exchangeRate = exchangeRatesByISOCode.find { it.exchangePair.second == targetCurrencyIso }
            ?: throw IllegalArgumentException("Unsupported currency ISO: $targetCurrencyIso")

        val result = amount.multiply(exchangeRate.rate)
        return result to exchangeRate.exchangePair.second
    }

    /**
     * Null, blank or unsupported countries throw before any currency lookup; for "BG" with "BGN",
     * the amount comes back converted to EUR.
     */
    @JvmStatic
    fun checkAndConvertAmountByExchangeRate(
        amount: BigDecimal,
        primaryCurrencyIso: String,
        businessCountryCode: String?,
    ): Pair<BigDecimal, String> =
        if (businessCountryCode.isNullOrBlank() || !supportsDualCurrency(businessCountryCode)) {
            throw IllegalArgumentException("Unsupported country code: $businessCountryCode")
        } else {
            convertAmountByExchangeRate(
                amount = amount,
                targetCurrencyIso = getExchangeCurrency(primaryCurrencyIso),
            )
        }

    /**
     * A null country returns false because it equals no set entry.
     */
    @JvmStatic
    fun supportsDualCurrency(businessCountryCode: String?): Boolean =
        dualCurrencySupportedCountries.any { country -> country == businessCountryCode }
}
