/*
 * Declares the suspending call that uploads offline transactions and returns the batch-upload
 * response wrapped in ApiResponse.
 */
package com.sumup.merchant.reader.offline.network.api.upload

import com.sumup.base.network.model.ApiResponse
import com.sumup.merchant.reader.generated.offline.batchupload.model.TerminalsBatchUploadResponseApiModel

internal interface OfflineTransactionsUploadApi {
    suspend fun uploadOfflineTransactions(): ApiResponse<TerminalsBatchUploadResponseApiModel>
}
