/*
 * Maps the merchant's business country code to the base path of localized support articles. The
 * injected identity model is read on each call to invoke, which compares the code against the
 * companion constants in a single when expression and returns one fixed string per country.
 * Nothing is cached, so a changed country shows up on the next call.
 */
package com.sumup.merchant.reader.usecase

import com.sumup.identity.login.models.IdentityModel

import javax.inject.Inject

/**
 * Holds no state besides the injected identity model, so every instance returns the same result
 * for the same country code.
 */
class GetBaseSupportUrlByCountryUseCase @Inject constructor(
    private val identityModel: IdentityModel,
) {

    /**
     * Picks the support articles base URL for the merchant's business country. Matching is exact,
     * so a code in another case or a null code falls to the default.
     */
    operator fun invoke(): String {
        // Several countries share a language but keep their own locale path, e.g. "BE" gives nl-BE
        // while "NL" gives nl-NL.
        return when (identityModel.businessCountryCode) {
            // Each constant in this when is distinct, so the order of the branches does not change
            // the result.
            DENMARK_COUNTRY_CODE -> "https://support.example/da-DK/articles"
            CHILE_COUNTRY_CODE -> "https://support.example/es-CL/articles"
            // Spanish-speaking countries outside Spain get their own paths, e.g. "CO" gives es-CO
            // while "ES" gives es-ES.
            COLOMBIA_COUNTRY_CODE -> "https://support.example/es-CO/articles"
            PERU_COUNTRY_CODE -> "https://support.example/es-PE/articles"
            // The en-GB path is also the default in the else branch for any country not listed.
            UK_COUNTRY_CODE -> "https://support.example/en-GB/articles"
            IRELAND_COUNTRY_CODE -> "https://support.example/en-IE/articles"
            BELGIUM_COUNTRY_CODE -> "https://support.example/nl-BE/articles"
            AUSTRIA_COUNTRY_CODE -> "https://support.example/de-AT/articles"
            GERMANY_COUNTRY_CODE -> "https://support.example/de-DE/articles"
            // "LU" is served the German path de-LU rather than a French one.
            LUXEMBOURG_COUNTRY_CODE -> "https://support.example/de-LU/articles"
            CZECH_REPUBLIC_COUNTRY_CODE -> "https://support.example/cs-CZ/articles"
            CROATIA_COUNTRY_CODE -> "https://support.example/hr-HR/articles"
            ROMANIA_COUNTRY_CODE -> "https://support.example/ro-RO/articles"
            POLAND_COUNTRY_CODE -> "https://support.example/pl-PL/articles"
            BULGARIA_COUNTRY_CODE -> "https://support.example/bg-BG/articles"
            SPAIN_COUNTRY_CODE -> "https://support.example/es-ES/articles"
            SWEDEN_COUNTRY_CODE -> "https://support.example/sv-SE/articles"
            // The language part is not always the country code in lower case, e.g. "NO" gives
            // nb-NO.
            NORWAY_COUNTRY_CODE -> "https://support.example/nb-NO/articles"
            ITALY_COUNTRY_CODE -> "https://support.example/it-IT/articles"
            FINLAND_COUNTRY_CODE -> "https://support.example/fi-FI/articles"
            PORTUGAL_COUNTRY_CODE -> "https://support.example/pt-PT/articles"
            HUNGARY_COUNTRY_CODE -> "https://support.example/hu-HU/articles"
            FRANCE_COUNTRY_CODE -> "https://support.example/fr-FR/articles"
            // "CH" gives de-CH, a separate path from de-DE for "DE".
            SWITZERLAND_COUNTRY_CODE -> "https://support.example/de-CH/articles"
            SLOVAKIA_COUNTRY_CODE -> "https://support.example/sk-SK/articles"
            ESTONIA_COUNTRY_CODE -> "https://support.example/et-EE/articles"
            NETHERLANDS_COUNTRY_CODE -> "https://support.example/nl-NL/articles"
            SLOVENIA_COUNTRY_CODE -> "https://support.example/sl-SI/articles"
            // "GR" gives el-GR and "CY" gives el-CY, so both share the language part el.
            GREECE_COUNTRY_CODE -> "https://support.example/el-GR/articles"
            CYPRUS_COUNTRY_CODE -> "https://support.example/el-CY/articles"
            LITHUANIA_COUNTRY_CODE -> "https://support.example/lt-LT/articles"
            LATVIA_COUNTRY_CODE -> "https://support.example/lv-LV/articles"
            else -> {
                "https://support.example/en-GB/articles"
            }
        }
    }

    /**
     * Two-letter codes compared as they stand against the identity model's business country code.
     */
    companion object {
        /**
         * All 32 constants are matched by exactly one branch each, so adding a country needs both
         * a constant and a branch; a code with no branch, such as "US", returns the en-GB path
         * from the else branch.
         */
        const val UK_COUNTRY_CODE = "GB"
        const val IRELAND_COUNTRY_CODE = "IE"
        const val BELGIUM_COUNTRY_CODE = "BE"
        const val AUSTRIA_COUNTRY_CODE = "AT"
        const val GERMANY_COUNTRY_CODE = "DE"
        const val LUXEMBOURG_COUNTRY_CODE = "LU"
        const val CZECH_REPUBLIC_COUNTRY_CODE = "CZ"
        const val CROATIA_COUNTRY_CODE = "HR"
        const val ROMANIA_COUNTRY_CODE = "RO"
        const val POLAND_COUNTRY_CODE = "PL"
        const val BULGARIA_COUNTRY_CODE = "BG"
        const val SPAIN_COUNTRY_CODE = "ES"
        const val SWEDEN_COUNTRY_CODE = "SE"
        const val NORWAY_COUNTRY_CODE = "NO"
        const val ITALY_COUNTRY_CODE = "IT"
        const val FINLAND_COUNTRY_CODE = "FI"
        const val PORTUGAL_COUNTRY_CODE = "PT"
        const val HUNGARY_COUNTRY_CODE = "HU"
        const val FRANCE_COUNTRY_CODE = "FR"
        const val SWITZERLAND_COUNTRY_CODE = "CH"
        const val SLOVAKIA_COUNTRY_CODE = "SK"
        const val ESTONIA_COUNTRY_CODE = "EE"
        const val NETHERLANDS_COUNTRY_CODE = "NL"
        const val SLOVENIA_COUNTRY_CODE = "SI"
        const val DENMARK_COUNTRY_CODE = "DK"
        const val GREECE_COUNTRY_CODE = "GR"
        const val CYPRUS_COUNTRY_CODE = "CY"
        const val LITHUANIA_COUNTRY_CODE = "LT"
        const val LATVIA_COUNTRY_CODE = "LV"
        /**
         * Of the codes in this list, only "CL", "CO" and "PE" are outside Europe, and each gets an
         * es- path.
         */
        const val CHILE_COUNTRY_CODE = "CL"
        const val COLOMBIA_COUNTRY_CODE = "CO"
        const val PERU_COUNTRY_CODE = "PE"
    }
}
