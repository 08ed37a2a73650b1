/*
 * Uploads offline transactions in one batch by getting the API client, auth token and request body
 * from injected providers, then calling the terminals batch-upload endpoint. Success and failure
 * both come back as an ApiResponse rather than a thrown Exception.
 */
package com.sumup.merchant.reader.offline.network.api.upload

import com.sumup.base.network.model.ApiResponse
import com.sumup.merchant.reader.generated.offline.batchupload.model.TerminalsBatchUploadResponseApiModel
import com.sumup.merchant.reader.offline.network.providers.OfflinePaymentApiProvider
import com.sumup.merchant.reader.offline.network.providers.TerminalsBatchUploadRequestApiModelProvider
import com.sumup.merchant.reader.offline.providers.AuthTokenProvider
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class OfflineTransactionsUploadRepository @Inject constructor(
    private val getAuthToken: AuthTokenProvider,
    private val offlinePaymentApiProvider: OfflinePaymentApiProvider,
    private val terminalsBatchUploadRequestApiModelProvider: TerminalsBatchUploadRequestApiModelProvider,
) : OfflineTransactionsUploadApi {

    override suspend fun uploadOfflineTransactions(): ApiResponse<TerminalsBatchUploadResponseApiModel> {
        // The client provider is invoked first, then the token and request-body providers, all
        // inside the try, so an exception from any of them also turns into an Error.
        return try {
            ApiResponse.Success(
                offlinePaymentApiProvider().terminalsBatchUploading(
                    authorization = getAuthToken(),
                    sumUpVersion = null,
                    terminalsBatchUploadRequestApiModel = terminalsBatchUploadRequestApiModelProvider(),
                ),
            )
        } catch (exception: Exception) {
            // The whole stack trace text, not only the exception message, becomes the error
            // message.
            ApiResponse.Error(
                message = exception.stackTraceToString(),
            )
        }
    }
}
