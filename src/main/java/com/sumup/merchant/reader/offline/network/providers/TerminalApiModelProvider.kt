/*
 * Loads the stored offline transactions and maps them into the list of terminal entries for the
 * batch upload.
 */
package com.sumup.merchant.reader.offline.network.providers

import com.sumup.merchant.reader.generated.offline.batchupload.model.TerminalApiModel
import com.sumup.merchant.reader.offline.network.mappers.TerminalApiModelMapper
import com.sumup.merchant.reader.offline.storage.OfflineStorageManager
import com.sumup.merchant.reader.offline.storage.entities.SumUpOfflineTransactionModel
import javax.inject.Inject

internal class TerminalApiModelProvider @Inject constructor(
    private val offlineStorageManager: OfflineStorageManager,
    private val terminalApiModelMapper: TerminalApiModelMapper,
) {
    /**
     * Suspends while storage is read, then passes the whole list to the mapper in one call.
     */
    suspend operator fun invoke(): List<TerminalApiModel> = terminalApiModelMapper(getTransactionData())

    /**
     * The !! throws a NullPointerException if storage returns null, which makes invoke fail and
     * ends building the request; an empty list passes through to the mapper.
     */
    private suspend fun getTransactionData(): List<SumUpOfflineTransactionModel> =
        offlineStorageManager.getOfflineTransactionData()!!
}
