/*
 * Returns the remote config boolean show_hardware_version_for_solo_lite unchanged from isDisabled
 * and its negation from isNotDisabled, reading it again on every call.
 */
package com.sumup.merchant.reader.helpers

import com.sumup.analyticskit.RemoteConfig
import javax.inject.Inject

class ShowHardwareVersionForSoloLiteFeatureFlag @Inject constructor(
    private val remoteConfig: RemoteConfig
) {
    fun isDisabled(): Boolean {
        return remoteConfig.boolForIdentifier("show_hardware_version_for_solo_lite")
    }

    fun isNotDisabled(): Boolean {
        return !isDisabled()
    }
}
