/*
 * Reads and writes feature flags by their configuration entry through the preference manager. On a
 * read, the provider's build-based default is passed along as the fallback, and resetting is
 * handed straight to the manager.
 */
package com.sumup.base.common.featureflag

import javax.inject.Inject

class FeatureUtils @Inject constructor(
    private val featureFlagPreferenceManager: FeatureFlagPreferenceManager,
    private val featureFlagProvider: FeatureFlagProvider,
) {
    fun setFeature(
        featureFlagConfiguration: FeatureFlagConfiguration,
        isEnabled: Boolean,
    ) {
        featureFlagPreferenceManager.setFeatureFlag(featureFlagConfiguration.featureName, isEnabled = isEnabled)
    }

    /**
     * The default is worked out again on every call, with a linear search over all flags.
     */
    fun isFeatureEnabled(featureFlagConfiguration: FeatureFlagConfiguration): Boolean =
        featureFlagPreferenceManager.getFeatureFlag(
            featureFlagConfiguration.featureName,
            featureFlagProvider.isFeatureEnabledByDefault(featureFlagConfiguration.featureName),
        )

    fun resetToDefaultFeatureFlags() = featureFlagPreferenceManager.resetToDefaultFeatureFlags()
}
