/*
 * Holds a remote feature-flag config parsed by Gson from snake_case JSON keys.
 */
package com.sumup.identity.login.register

import com.google.gson.annotations.SerializedName

/**
 * RegisterRemoteConfig checks each list for exact, case-sensitive membership; any opt-out match
 * beats opt-ins and default, and default decides only when no list matches.
 */
data class RegisterRemoteConfigDto(
    @SerializedName("opt_out_register_serial_numbers")
    val optOutRegisterSerialNumbers: List<String> = listOf(),
    @SerializedName("opt_in_register_serial_numbers")
    val optInRegisterSerialNumbers: List<String> = listOf(),
    @SerializedName("opt_in_countries")
    val optInCountries: List<String> = listOf(),
    @SerializedName("opt_out_countries")
    val optOutCountries: List<String> = listOf(),
    @SerializedName("opt_in_merchant_codes")
    val optInMerchantCodes: List<String> = listOf(),
    @SerializedName("opt_out_merchant_codes")
    val optOutMerchantCodes: List<String> = listOf(),
    @SerializedName("default")
    val default: Boolean = false
)
