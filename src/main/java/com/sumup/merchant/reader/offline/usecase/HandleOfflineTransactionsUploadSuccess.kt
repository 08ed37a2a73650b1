/*
 * Resets the offline state after an upload has succeeded. A returned header is saved first; then
 * the stored transactions and the session's merchant and terminal binding are cleared, so the next
 * offline payment starts a new session with a fresh binding.
 */
package com.sumup.merchant.reader.offline.usecase

import com.sumup.merchant.reader.managers.ReaderPreferencesManager
import com.sumup.merchant.reader.offline.OfflinePreferencesManager
import com.sumup.merchant.reader.offline.storage.OfflineStorageManager
import javax.inject.Inject

/**
 * After the server took the stored offline transactions: keeps the crypto header it sent back for
 * the reader, and forgets the uploaded transactions and the merchant and terminal they were taken for.
 */
internal class HandleOfflineTransactionsUploadSuccess @Inject constructor(
    private val readerPreferencesManager: ReaderPreferencesManager,
    private val offlineStorageManager: OfflineStorageManager,
    private val offlinePreferencesManager: OfflinePreferencesManager,
) {
    suspend operator fun invoke(cryptoHeader: String?) {
        // A null header leaves the header stored earlier in place instead of erasing it.
        if (cryptoHeader != null) {
            readerPreferencesManager.setCryptoHeader(cryptoHeader)
        }
        offlineStorageManager.clearAllTransactionsData()
        offlinePreferencesManager.setActiveOfflineMerchantId(null)
        offlinePreferencesManager.setOfflineTerminalSerialNumber(null)
    }
}
