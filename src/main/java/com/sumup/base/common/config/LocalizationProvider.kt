/*
 * Captures the default locale once, at construction. Country names then come out in that locale's
 * language, so later changes to the default locale are not seen.
 */
package com.sumup.base.common.config

import java.util.Locale
import javax.inject.Inject

class LocalizationProvider @Inject constructor() {

    @Suppress("DEPRECATION")
    private val defaultLocale = Locale.getDefault()

    fun getDefault(): Locale = defaultLocale

    fun getCountryNameInDefaultLocale(countryCode: String): String {
        return Locale(defaultLocale.language, countryCode)
            .displayCountry
    }
}
