/*
 * The first write wins for the session's terminal serial number; the upload-success handler is
 * where the binding is set back to null.
 */
package com.sumup.merchant.reader.offline.usecase

import com.sumup.merchant.reader.offline.OfflinePreferencesManager
import javax.inject.Inject

/**
 * Binds the offline session to the card terminal that takes its first offline payment: the serial
 * number is stored only when none is stored yet, so later payments on another terminal fail the
 * same-terminal check.
 */
internal class SetOfflineTerminalSerialNumberUseCase @Inject constructor(
    private val offlinePreferencesManager: OfflinePreferencesManager,
) {
    operator fun invoke(serialNumber: String?) {
        if (offlinePreferencesManager.getOfflineTerminalSerialNumber() == null) {
            // Storing a null serial number leaves the slot empty, so a later call can still set
            // it.
            offlinePreferencesManager.setOfflineTerminalSerialNumber(serialNumber)
        }
    }
}
