/*
 * Decides whether reader accessibility is enabled. If the local feature flag is on, it is enabled.
 * Otherwise a JSON remote configuration is parsed and checked against the merchant's business
 * country and merchant code. Malformed remote JSON is logged and counts as disabled.
 */
package com.sumup.merchant.reader.helpers

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.sumup.analyticskit.RemoteConfig
import com.sumup.analyticskit.model.RemoteFeatureConfiguration
import com.sumup.android.logging.Log
import com.sumup.base.common.config.UserDetailsProvider
import com.sumup.base.common.featureflag.FeatureFlagConfiguration
import com.sumup.base.common.featureflag.FeatureUtils
import javax.inject.Inject

internal class ReaderAccessibilityFeatureFlag @Inject constructor(
    private val remoteConfig: RemoteConfig,
    private val featureUtils: FeatureUtils,
    private val gson: Gson,
    private val userDetailsProvider: UserDetailsProvider,
) {
    private fun isLocalFeatureFlagEnabled(): Boolean {
        return featureUtils.isFeatureEnabled(FeatureFlagConfiguration.READER_ACCESSIBILITY)
    }

    fun isEnabled(): Boolean {
        val romoteFeatureString = remoteConfig.stringForIdentifier("hardware_SA_105272_accessibility")

        // A null remote string gives null without parsing. Only JsonSyntaxException is caught, so
        // any other Gson error still propagates.
        val featureConfiguration = try {
            romoteFeatureString?.let {
                gson.fromJson<RemoteFeatureConfiguration>(
                    it,
                    object : TypeToken<RemoteFeatureConfiguration>() {}.type
                )
            }
        } catch (e: JsonSyntaxException) {
            Log.dAndCrashTracker(e.message)
            null
        }

        // A missing or unparsable configuration counts as remote-disabled.
        val isRemoteEnabled = featureConfiguration?.isFeatureEnabled(
            currentCountry = userDetailsProvider.businessCountryCode,
            currentMerchantCode = userDetailsProvider.merchantCode,
        ) ?: false
        // The remote fetch and parse always happen first, even when the local flag alone would
        // enable the feature.
        return isLocalFeatureFlagEnabled() || isRemoteEnabled

    }
}
