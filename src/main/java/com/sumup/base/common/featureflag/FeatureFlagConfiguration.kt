/*
 * Lists each feature flag with its preference name, the builds it defaults on in, and whether
 * changing it needs a restart; shouldRestartAfterChange is false unless given.
 */
package com.sumup.base.common.featureflag

/**
 * The feature flags the SDK reads, each with its stored name, the builds it is on in by default
 * and whether the app must restart after it is switched.
 */
enum class FeatureFlagConfiguration(
    val featureName: String,
    val byDefault: EnabledForBuilds,
    val shouldRestartAfterChange: Boolean = false,
) {
    READER_ACCESSIBILITY("reader_accessibility", EnabledForBuilds.ALL),
    NEW_TRANSACTION_RESULT_SCREENS("new_transaction_result_screens", EnabledForBuilds.ALL),
    SOLO_PLUG_AND_PLAY("solo_plug_and_play", EnabledForBuilds.ALL),
    SOLO_USB("solo_usb", EnabledForBuilds.ALL),
    /**
     * The last two flags ask for a restart after a change. BYPASS_SSL is on in no build by
     * default, so only a stored switch turns it on.
     */
    TECHNICAL_CHUCKER("technical_chucker", EnabledForBuilds.DEV, shouldRestartAfterChange = true),
    BYPASS_SSL("bypass_ssl", EnabledForBuilds.NONE, shouldRestartAfterChange = true),
}
