/*
 * Works out locale strings from the business country and the device language. The country comes
 * from user details and falls back to the device locale. The language is kept only if the
 * country's entry lists it; otherwise a list entry or another country is used. The
 * country-to-languages map is shared by every method.
 */
package com.sumup.base.common.util

import com.sumup.base.common.config.UserDetailsProvider
import java.util.Locale
import javax.inject.Inject

class LocaleHelper @Inject constructor(val userDetailsProvider: UserDetailsProvider) {

    private val englishLocale = Locale("en")

    /**
     * The business country always wins over the device country.
     */
    fun getCountry(): String {
        return userDetailsProvider.businessCountryCode
            ?: LocaleUtils.getLocaleCountryCode()
    }

    fun getCountryNameInEnglish(): String = Locale("", getCountry())
        .getDisplayCountry(englishLocale)

    /**
     * The first language in each list is the fallback that getLanguage uses.
     */
    private var availableLanguagesForCountries = hashMapOf(
        "AU" to listOf("en"),
        "AT" to listOf("de"),
        "BE" to listOf("nl", "fr"),
        "BR" to listOf("pt"),
        "BG" to listOf("bg"),
        "CH" to listOf("fr", "de", "it"),
        "CL" to listOf("es"),
        "CO" to listOf("es"),
        "CY" to listOf("el"),
        "CZ" to listOf("cs"),
        "DE" to listOf("de"),
        "DK" to listOf("da"),
        "EE" to listOf("et"),
        "ES" to listOf("es"),
        "FI" to listOf("fi"),
        "FR" to listOf("fr"),
        "GB" to listOf("en"),
        "GR" to listOf("el"),
        "HU" to listOf("hu"),
        "IE" to listOf("en"),
        "IT" to listOf("it"),
        "LT" to listOf("lt"),
        "LU" to listOf("fr", "de"),
        "LV" to listOf("lv"),
        "MT" to listOf("en"),
        "NL" to listOf("nl"),
        "NO" to listOf("no"),
        "PE" to listOf("es"),
        "PL" to listOf("pl"),
        "PT" to listOf("pt"),
        "RO" to listOf("ro"),
        "SK" to listOf("sk"),
        "SI" to listOf("sl"),
        "SE" to listOf("sv"),
        "US" to listOf("en"),
    )

    /**
     * Example: country "ES" with device language "es" gives "es-ES". A country missing from the
     * map keeps itself as the target and then yields "Intl".
     */
    fun getDeviceLocal(): String {
        val country = getCountry()
        var language = LocaleUtils.getLocaleLanguageCode()
        val languages = availableLanguagesForCountries[country]

        // The device language isn't spoken in the business country: pick a country where it is.
        val targetCountry: String? = if (!languages.isNullOrEmpty() && !languages.contains(language)) {
            // HashMap iteration order is unspecified, so for "de" any of AT, CH, DE or LU may be
            // picked, and a language listed nowhere gives null and leads to "Intl".
            availableLanguagesForCountries.filter { (_, countryLanguages) ->
                countryLanguages.contains(language)
            }.keys.firstOrNull()
        } else {
            country
        }

        return if (language == null || !availableLanguagesForCountries.containsKey(targetCountry)) {
            "Intl"
        } else {
            "$language-$targetCountry"
        }
    }

    fun getLanguage(): String {
        val languages = availableLanguagesForCountries[getCountry()]
        var language = LocaleUtils.getLocaleLanguageCode()

        // Example: country "CH" with device language "en" becomes "fr". A country missing from the
        // map gives null here, so the device language is kept.
        if (languages?.contains(language) == false) {
            language = languages[0]
        }

        return language
    }

    fun getLanguageNameInEnglish(): String = Locale(getLanguage())
        .getDisplayLanguage(englishLocale)

    fun getLocale(): String {
        // Example: "fr-CH"; getLocaleLowerCase turns it into "fr-ch".
        return getLanguage() + "-" + getCountry()
    }

    fun getLocaleLowerCase(): String {
        return getLocale().lowercase(Locale.getDefault())
    }
}
