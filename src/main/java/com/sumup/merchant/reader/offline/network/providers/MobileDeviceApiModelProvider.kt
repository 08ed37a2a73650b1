/*
 * Builds the mobile-device part of an offline batch-upload request from the device model and
 * operating system name and version.
 */
package com.sumup.merchant.reader.offline.network.providers

import com.sumup.base.common.config.model.DeviceInformation
import com.sumup.merchant.reader.generated.offline.batchupload.model.MobileDeviceApiModel
import java.util.UUID
import javax.inject.Inject

internal class MobileDeviceApiModelProvider @Inject constructor(
    private val deviceInformation: DeviceInformation,
) {
    operator fun invoke() = MobileDeviceApiModel(
        model = deviceInformation.deviceModel,
        systemName = deviceInformation.systemName,
        systemVersion = deviceInformation.systemVersion,
        uuid = UUID.randomUUID().toString(),
    )
}
