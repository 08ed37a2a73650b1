package com.fenvevo.merchant.reader.offline.network.api.upload

import com.fenvevo.base.network.model.ApiResponse
import com.fenvevo.merchant.reader.generated.offline.batchupload.model.TerminalsBatchUploadResponseApiModel

/**
 * Uploads the stored offline transactions as one batch; failures come back as an error response,
 * not a thrown exception.
 */
internal interface OfflineTransactionsUploadApi {
    suspend fun uploadOfflineTransactions(): ApiResponse<TerminalsBatchUploadResponseApiModel>
}
