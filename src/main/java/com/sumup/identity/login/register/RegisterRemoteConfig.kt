/*
 * Decides whether a remote feature flag is switched on for this register device. isEnabled returns
 * false outside the register app or when the flag's JSON can't be parsed into
 * RegisterRemoteConfigDto. Otherwise it matches the device serial, plus the merchant code and
 * business country read from the register_settings_preferences shared preferences, against the
 * config's opt-out and opt-in lists. Opt-outs win over everything, then any opt-in match, then the
 * config's default.
 */
package com.sumup.identity.login.register

import android.content.Context
import android.os.Build
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.sumup.analyticskit.RemoteConfig
import com.sumup.android.logging.Log
import com.sumup.base.common.config.ConfigProvider
import javax.inject.Inject

class RegisterRemoteConfig @Inject constructor(
    private val context: Context,
    private val configProvider: ConfigProvider,
    private val remoteConfig: RemoteConfig,
    private val gson: Gson,
) {
    /**
     * Opened lazily, so the shared preferences are only touched once a flag check has passed the
     * register-app guard and loaded its config.
     */
    private val registerSettingsPreferences by lazy {
        context.getSharedPreferences(PREFERENCE_REGISTER_SHARED_PREFERENCES_FILE, Context.MODE_PRIVATE)
    }

    fun isEnabled(remoteFeatureFlag: String): Boolean {
        val notRegisterApp = configProvider.isRegisterApp.not()
        if (notRegisterApp) return false

        // Malformed JSON is caught in readRemoteConfig and yields null, which the block below
        // turns into false.
        val config: RegisterRemoteConfigDto? = remoteConfig
            .stringForIdentifier(remoteFeatureFlag)
            .readRemoteConfig()
        Log.v("register remote config: $config")

        config ?: run {
            Log.e("Failed to load remote config for $remoteFeatureFlag")
            return false
        }

        val serialNumber = getSerialNumber()

        // Any opt-out match disables the feature regardless of opt-ins or the default
        val optOut = config.optOutRegisterSerialNumbers.isNotEmptyAndContains(serialNumber) ||
            config.optOutMerchantCodes.isNotEmptyAndContains(getMerchantCode()) ||
            config.optOutCountries.isNotEmptyAndContains(getBusinessCountry())

        // Example: a serial that is not opted out, a merchant code in optInMerchantCodes and a
        // default of false give true; with no list matching, the result is the default. The infix
        // or evaluates every opt-in lookup, not just up to the first match.
        return !optOut && (
            config.optInRegisterSerialNumbers.isNotEmptyAndContains(getSerialNumber()) or
                config.optInMerchantCodes.isNotEmptyAndContains(getMerchantCode()) or
                config.optInCountries.isNotEmptyAndContains(getBusinessCountry()) or
                config.default
            )
    }

    private fun getMerchantCode(): String = registerSettingsPreferences.getString(PREFERENCE_MERCHANT_ID, "") ?: ""
    private fun getBusinessCountryCode(): String =
        registerSettingsPreferences.getString(PREFERENCE_MERCHANT_BUSINESS_COUNTRY, "") ?: ""

    /**
     * A SecurityException from reading the serial yields an empty string instead of propagating
     * out of isEnabled.
     */
    private fun getSerialNumber(): String =
        try {
            @Suppress("DEPRECATION")
            Build.getSerial()
        } catch (e: SecurityException) {
            ""
        }
    private fun getBusinessCountry(): String {
        val businessCountryCode = getBusinessCountryCode()
        // A stored "UK" is compared as "GB", so country lists in the config must use "GB" to match
        // it.
        return if (businessCountryCode == "UK") "GB" else businessCountryCode
    }

    /**
     * An empty list never matches, whatever the value.
     */
    private fun <T> List<T>.isNotEmptyAndContains(value: T) =
        this.isNotEmpty() && this.contains(value)

    /**
     * The reified type lets the TypeToken carry T, here RegisterRemoteConfigDto; parse failures
     * are reported through Log.dAndCrashTracker and return null.
     */
    private inline fun <reified T> String.readRemoteConfig(): T? = try {
        gson.fromJson(this, object : TypeToken<T?>() {}.type)
    } catch (e: JsonSyntaxException) {
        Log.dAndCrashTracker(e.message)
        null
    }

    private companion object {
        @Deprecated("")
        internal const val PREFERENCE_REGISTER_SHARED_PREFERENCES_FILE = "register_settings_preferences"

        @Deprecated("Don't store Register preferences in onboarding SDK")
        internal const val PREFERENCE_MERCHANT_BUSINESS_COUNTRY = "register_merchant_business_country"

        @Deprecated("Don't store Register preferences in onboarding SDK")
        internal const val PREFERENCE_MERCHANT_ID = "register_merchant_id"
    }
}
