/*
 * Stores per-device flag switches as booleans in shared preferences under a prefixed key, and
 * clears every flag the provider lists.
 */
package com.sumup.base.common.featureflag

import android.content.SharedPreferences

/**
 * Feature flags switched on or off on this device, stored by name; a flag never switched keeps the
 * default it is asked with.
 */
class FeatureFlagPreferenceManager(
    private val preferences: SharedPreferences,
    private val featureFlagProvider: FeatureFlagProvider,
) {
    /**
     * The key is the prefix plus the name, so solo_usb is read from feature_flag_solo_usb.
     */
    fun getFeatureFlag(featureName: String, defaultValue: Boolean): Boolean =
        preferences.getBoolean(KEY_PREFIX + featureName, defaultValue)

    fun setFeatureFlag(featureName: String, isEnabled: Boolean) {
        preferences.edit().putBoolean(KEY_PREFIX + featureName, isEnabled).apply()
    }

    /** Forgets every switched flag, so each is back at its default. */
    fun resetToDefaultFeatureFlags() {
        val editor = preferences.edit()
        // Only keys of flags the provider lists are removed, so other preferences in the file
        // stay.
        featureFlagProvider.featureFlags.forEach { editor.remove(KEY_PREFIX + it.featureName) }
        // apply updates memory at once and writes to disk in the background.
        editor.apply()
    }

    private companion object {
        const val KEY_PREFIX = "feature_flag_"
    }
}
