/*
 * Maps a reader type to the name shown for it, which depends on the business country. Brazil
 * renames the PinPlus family to "Top". The US renames Air, Air Lite and 3G. The Solo names are the
 * same everywhere.
 */
package com.sumup.merchant.reader.usecase

import com.sumup.identity.login.models.IdentityModel
import com.sumup.merchant.reader.models.Reader

import javax.inject.Inject

class GetReaderMarketingNameUseCase @Inject constructor(
    private val identityModel: IdentityModel,
) {

    operator fun invoke(reader: Reader.Type): String {
        // These are exact matches against the two constants below. Any other country code,
        // including a different letter case, gets the default names.
        val isUSCountry = identityModel.businessCountryCode.equals(US_COUNTRY_CODE)
        val isBRCountry = identityModel.businessCountryCode.equals(BRAZIL_COUNTRY_CODE)

        // The when has no else branch and must cover every Reader.Type, so a new reader type will
        // not compile until it gets a branch here.
        return when (reader) {
            Reader.Type.PIN_PLUS,
            Reader.Type.PIN_PLUS_CLESS,
            Reader.Type.PIN_PLUS_LITE,
            -> {
                if (isBRCountry) {
                    "Top"
                } else {
                    "PinPlus"
                }
            }
            Reader.Type.AIR -> {
                if (isUSCountry) {
                    "Plus"
                } else {
                    "Air"
                }
            }
            Reader.Type.AIR_LITE -> {
                // In the US, Air and Air Lite both come out as "Plus", so the returned name alone
                // does not tell them apart.
                if (isUSCountry) {
                    "Plus"
                } else {
                    "Air Lite"
                }
            }
            Reader.Type.THREE_G -> {
                if (isUSCountry) {
                    "Pro"
                } else {
                    "3G"
                }
            }
            Reader.Type.SOLO -> {
                "Solo"
            }
            Reader.Type.SOLO_UL -> {
                "Solo Lite"
            }
        }
    }

    companion object {
        const val US_COUNTRY_CODE = "US"
        const val BRAZIL_COUNTRY_CODE = "BR"
    }
}
