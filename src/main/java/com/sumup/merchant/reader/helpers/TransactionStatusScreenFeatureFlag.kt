/*
 * Decides whether the newer transaction result screens are shown. Terminal app builds and a local
 * feature flag turn them on outright. Otherwise a JSON remote configuration, parsed again on each
 * read, is asked whether the feature is enabled for the user's business country and merchant code.
 */
package com.sumup.merchant.reader.helpers

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.sumup.analyticskit.RemoteConfig
import com.sumup.analyticskit.model.RemoteFeatureConfiguration
import com.sumup.android.logging.Log
import com.sumup.base.common.config.ConfigProvider
import com.sumup.base.common.config.UserDetailsProvider
import com.sumup.base.common.featureflag.FeatureFlagConfiguration
import com.sumup.base.common.featureflag.FeatureUtils
import javax.inject.Inject

class TransactionStatusScreenFeatureFlag @Inject constructor(
    private val remoteConfig: RemoteConfig,
    private val featureUtils: FeatureUtils,
    private val gson: Gson,
    private val userDetailsProvider: UserDetailsProvider,
    private val configProvider: ConfigProvider
) {
    val isEnabled: Boolean
        get() {
            val remoteStringConfig: String? =
                remoteConfig.stringForIdentifier(
                    "transaction_result_screens_v2",
                )
            var remoteFeatureConfiguration: RemoteFeatureConfiguration? = null

            // A null remote string, or JSON that fails to parse, leaves the configuration null,
            // and that makes the remote branch false.
            if (remoteStringConfig != null) {
                try {
                    val type = object : TypeToken<RemoteFeatureConfiguration>() {}.type
                    remoteFeatureConfiguration = gson.fromJson(remoteStringConfig, type)
                } catch (e: JsonSyntaxException) {
                    Log.dAndCrashTracker(e.message)
                }
            }

            // Because of short-circuiting, isFeatureEnabled is only called when neither the
            // terminal app nor the local flag has already enabled the screens.
            return configProvider.isTerminalApp || isLocalFeatureFlagEnabled ||
                remoteFeatureConfiguration?.let {
                    it.isFeatureEnabled(
                        userDetailsProvider.businessCountryCode,
                        userDetailsProvider.merchantCode,
                    )
                } ?: false
        }

    private val isLocalFeatureFlagEnabled: Boolean
        get() = featureUtils.isFeatureEnabled(FeatureFlagConfiguration.NEW_TRANSACTION_RESULT_SCREENS)
}
