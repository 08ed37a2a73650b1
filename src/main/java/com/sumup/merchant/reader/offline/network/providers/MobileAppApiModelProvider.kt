/*
 * Builds the mobile-app part of an offline batch-upload request, taking the device ID and app
 * version name from the injected device information.
 */
package com.sumup.merchant.reader.offline.network.providers

import com.sumup.base.common.config.model.DeviceInformation
import com.sumup.merchant.reader.generated.offline.batchupload.model.MobileAppApiModel
import javax.inject.Inject

internal class MobileAppApiModelProvider @Inject constructor(
    private val deviceInformation: DeviceInformation,
) {
    operator fun invoke() = MobileAppApiModel(
        id = deviceInformation.deviceId,
        version = deviceInformation.appVersionName,
    )
}
