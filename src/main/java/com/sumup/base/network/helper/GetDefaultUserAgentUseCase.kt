/*
 * Builds the default User-Agent from the app version in DeviceInformation and the device's Android
 * release, both read again on each invocation.
 */
package com.sumup.base.network.helper

import android.os.Build

import com.sumup.base.common.config.model.DeviceInformation

import javax.inject.Inject

class GetDefaultUserAgentUseCase @Inject constructor(
    private val deviceInformation: DeviceInformation,
) {
    operator fun invoke(): String {
        // Example: app version 1.2.3 on Android 14 gives "sumup/1.2.3 android/14".
        return "sumup/${deviceInformation.appVersionName} android/${Build.VERSION.RELEASE}"
    }
}
