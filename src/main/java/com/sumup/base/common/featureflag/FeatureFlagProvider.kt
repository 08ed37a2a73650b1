/*
 * Builds a default on/off and restart setting for every FeatureFlagConfiguration entry. Each
 * entry's build level is turned into a Boolean through ConfigProvider, and lookups by name then
 * read that list.
 */
package com.sumup.base.common.featureflag

import com.sumup.base.common.config.ConfigProvider
import javax.inject.Inject

class FeatureFlagProvider @Inject constructor(private val configProvider: ConfigProvider) {

    /**
     * Evaluated once, when the provider is constructed, so each enablingCondition is fixed for
     * this instance.
     */
    val featureFlags: List<FeatureFlag> = FeatureFlagConfiguration.entries.map {
        FeatureFlag(
            it.featureName,
            DefaultConfig(
                enablingCondition = when (it.byDefault) {
                    EnabledForBuilds.NONE -> false
                    EnabledForBuilds.DEV -> configProvider.isDev0
                    EnabledForBuilds.DEV_AND_DODO -> configProvider.isDebugBuild
                    EnabledForBuilds.DEV_DODO_AND_KIWI -> configProvider.isTestingBuild
                    EnabledForBuilds.ALL -> true
                },
                restartCondition = it.shouldRestartAfterChange,
            ),
        )
    }

    /**
     * Linear search by name: a name with no entry returns false, the same result as a flag that
     * defaults to off.
     */
    fun isFeatureEnabledByDefault(featureName: String): Boolean =
        featureFlags.firstOrNull { it.featureName == featureName }?.defaultConfig?.enablingCondition ?: false

    data class FeatureFlag(
        val featureName: String,
        val defaultConfig: DefaultConfig,
    )

    data class DefaultConfig(
        val enablingCondition: Boolean,
        val restartCondition: Boolean,
    )
}
