package com.sumup.base.network.helper

import com.sumup.base.common.config.ConfigProvider
import com.sumup.base.common.featureflag.FeatureFlagConfiguration
import com.sumup.base.common.featureflag.FeatureUtils

import javax.inject.Inject

/**
 * Helper that contains the logic necessary to decide whether or not BypassSSL Toggle should be used
 *
 * BypassSSL will only be active if both [ConfigProvider.isInternalBuild] and
 * [FeatureFlagConfiguration.BYPASS_SSL] flag returns true
 */
class BypassSSLHelper @Inject constructor(
    private val configProvider: ConfigProvider,
    private val featureUtils: FeatureUtils,
) {
    /**
     * Given that the user is running on an internal build and the feature flag was enabled, BypassSSL
     * Toggle will be used when bypassing SSL
     */
    fun shouldBypassSSL(): Boolean {
        // The internal build check comes first, so other builds never read the BYPASS_SSL flag.
        if (!configProvider.isInternalBuild) {
            return false
        }

        return featureUtils.isFeatureEnabled(FeatureFlagConfiguration.BYPASS_SSL)
    }
}
