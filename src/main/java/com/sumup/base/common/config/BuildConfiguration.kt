/*
 * Immutable build-time values that AppConfigProvider copies into its ConfigProvider properties.
 */
package com.sumup.base.common.config

class BuildConfiguration(
    val applicationId: String,
    val applicationVersionName: String,
    val isInternalBuild: Boolean,
    val areEnvironmentChangesAllowed: Boolean,
    val defaultEnvironment: String,
    val areAppDistributionUpdatesEnabled: Boolean,
)
