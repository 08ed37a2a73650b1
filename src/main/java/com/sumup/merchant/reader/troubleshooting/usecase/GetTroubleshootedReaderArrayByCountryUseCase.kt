/*
 * Picks the string-array resource that lists the readers for the merchant's business country. Each
 * call reads businessCountryCode from identityModel and matches it against the five codes in the
 * companion object, using a shared array for every other country.
 */
package com.sumup.merchant.reader.troubleshooting.usecase

import com.sumup.identity.login.models.IdentityModel
import com.sumup.merchant.reader.R
import javax.inject.Inject

class GetTroubleshootedReaderArrayByCountryUseCase @Inject constructor(
    private val identityModel: IdentityModel,
) {

    operator fun invoke(): Int {
        // Matching is exact string equality, so any unlisted code, including a lowercase "us",
        // gets reader_other_countries.
        return when (identityModel.businessCountryCode) {
            AUSTRALIA_COUNTRY_CODE -> R.array.reader_australia
            BRAZIL_COUNTRY_CODE -> R.array.reader_brazil
            COLOMBIA_COUNTRY_CODE -> R.array.reader_colombia
            PERU_COUNTRY_CODE -> R.array.reader_peru
            US_COUNTRY_CODE -> R.array.reader_usa
            else -> R.array.reader_other_countries
        }
    }

    companion object {
        const val US_COUNTRY_CODE = "US"
        const val BRAZIL_COUNTRY_CODE = "BR"
        const val COLOMBIA_COUNTRY_CODE = "CO"
        const val PERU_COUNTRY_CODE = "PE"
        const val AUSTRALIA_COUNTRY_CODE = "AU"
    }
}
