/*
 * Maps a feature flag's JSON object onto opt-in and opt-out lists for countries and merchant
 * codes, plus a default. isFeatureEnabled reads the current merchant and country against these
 * lists.
 */
package com.sumup.analyticskit.model

import com.google.gson.annotations.SerializedName

/**
 * A remote feature flag's JSON value: who the feature is on for. Every list defaults to empty and
 * the default to false, so an empty config object leaves the feature off.
 */
data class RemoteFeatureConfiguration(
    @SerializedName("opt_in_countries")
    val optInCountries: List<String> = listOf(),
    @SerializedName("opt_out_countries")
    val optOutCountries: List<String> = listOf(),
    @SerializedName("opt_in_merchant_codes")
    val optInMerchantCodes: List<String> = listOf(),
    @SerializedName("opt_out_merchant_codes")
    val optOutMerchantCodes: List<String> = listOf(),
    @SerializedName("default")
    val default: Boolean = false,
) {
    /**
     * An opt-out of the merchant or its country wins; otherwise an opt-in of either, or the
     * default, turns the feature on.
     */
    fun isFeatureEnabled(currentCountry: String, currentMerchantCode: String): Boolean {
        // With merchant M1 opted in but country DE opted out, optOut is true and the result is
        // false; with neither list naming them, the result is just default.
        val optOut = currentMerchantCode in optOutMerchantCodes || currentCountry in optOutCountries
        return !optOut &&
            (currentMerchantCode in optInMerchantCodes || currentCountry in optInCountries || default)
    }
}
