/*
 * Builds the reader part of an offline batch-upload request from values saved in reader
 * preferences.
 */
package com.sumup.merchant.reader.offline.network.providers

import com.sumup.merchant.reader.generated.offline.batchupload.model.ReaderApiModel
import com.sumup.merchant.reader.managers.ReaderPreferencesManager
import javax.inject.Inject

internal class ReaderApiModelProvider @Inject constructor(
    private val readerPreferencesManager: ReaderPreferencesManager,
) {
    operator fun invoke() = ReaderApiModel(
        serialNumber = readerPreferencesManager.deviceSerialNumber,
        batteryLevel = readerPreferencesManager.savedReaderBatteryPercentage,
        connectionType = ReaderApiModel.ConnectionType.btle,
    )
}
