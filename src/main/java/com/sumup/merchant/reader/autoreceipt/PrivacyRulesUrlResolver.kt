package com.sumup.merchant.reader.autoreceipt

/**
 * Helper class that returns a merchant country based Privacy Rules url
 *
 */
object PrivacyRulesUrlResolver {
    /**
     * Fallback for any country code missing from the map below.
     */
    private const val defaultRuleUrl = "https://www.receipts.example/en-gb/automatic-receipts-rules/"
    /**
     * Keys are matched exactly and case-sensitively, so "uk" or "GB" fall through to the default
     * URL.
     */
    private val urlsMap =
        mapOf(
            "CL" to "https://www.receipts.example/es-cl/reglas-recibos-automaticos/",
            "FR" to "https://www.receipts.example/fr-fr/regles-recus-automatiques/",
            "IE" to "https://www.receipts.example/en-ie/automatic-receipts-rules/",
            "IT" to "https://www.receipts.example/it-it/regole-ricevute-automatiche/",
            "ES" to "https://www.receipts.example/es-es/reglas-recibos-automaticos/",
            "UK" to "https://www.receipts.example/en-gb/automatic-receipts-rules/",
        )

    /**
     * Returns a merchant country based Privacy Rules url or the UK url in case of no match.
     *
     * @param merchantCountryCode country identifier like an IS0 3166-1 alpha-2 format string
     */
    @JvmStatic
    fun resolvePrivacyRulesUrl(merchantCountryCode: String) = urlsMap[merchantCountryCode] ?: defaultRuleUrl
}
