/*
 * Checks whether offline data was recorded on the card terminal now in use, by comparing the
 * stored offline terminal serial number with the reader preferences' device serial number.
 */
package com.sumup.merchant.reader.offline.usecase

import com.sumup.merchant.reader.managers.ReaderPreferencesManager
import com.sumup.merchant.reader.models.TransactionStatus
import com.sumup.merchant.reader.offline.OfflinePreferencesManager
import com.sumup.merchant.reader.offline.limits.OfflineValidationResult
import javax.inject.Inject

internal class ValidateSameTerminalUseCase @Inject constructor(
    private val offlinePreferencesManager: OfflinePreferencesManager,
    private val readerPreferencesManager: ReaderPreferencesManager,
) {

    operator fun invoke(): OfflineValidationResult {
        val offlineTerminalSerialNumber = offlinePreferencesManager.getOfflineTerminalSerialNumber()
        val deviceSerialNumber = readerPreferencesManager.deviceSerialNumber

        // With no stored serial there is nothing to compare, so the check passes whatever the
        // device serial is.
        if (offlineTerminalSerialNumber == null) {
            return OfflineValidationResult.Valid
        }

        // Any difference between the stored serial and the device serial, including a missing
        // device serial, gives NotValid with the invalid card terminal failure status.
        return if (offlineTerminalSerialNumber == deviceSerialNumber) {
            OfflineValidationResult.Valid
        } else {
            OfflineValidationResult.NotValid(TransactionStatus.OfflineTransactionStatus.InvalidCardTerminalFailure)
        }
    }
}
