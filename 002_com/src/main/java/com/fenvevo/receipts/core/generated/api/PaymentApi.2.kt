package com.fenvevo.receipts.core.generated.api

import com.fenvevo.receipts.core.generated.api.infrastructure.ApiClient
import com.fenvevo.receipts.core.generated.api.infrastructure.ApiResponse
import com.fenvevo.receipts.core.generated.model.RequestReceiptBodyApiModel
import com.fenvevo.receipts.core.generated.model.RequestReceiptResponseApiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each call runs on Dispatchers.IO, so it can be invoked from the main thread without blocking it.
 */
class PaymentApi : ApiClient() {

    companion object {
        /**
         * Evaluated once on first access: the system property named by ApiClient.baseUrlKey
         * overrides API_BASE_URL, so changing that property afterwards has no effect.
         */
        @JvmStatic
        val defaultBasePath: String by lazy { System.getProperties().getProperty(ApiClient.baseUrlKey, API_BASE_URL) }
    }

    /**
     * Request receipt
     * Request receipt by transaction code and transaction id
     * @return ApiResponse holding the receipt response or the redirection, informational or error details
     */
    @Suppress("UNCHECKED_CAST")
    @Deprecated(message = "This operation is deprecated.")
    suspend fun requestReceiptByTransactionCodeWithHttpInfo(transactionCode: kotlin.String, authorization: kotlin.String, transactionEventId: kotlin.Long?, acceptLanguage: kotlin.String?, xFongId: kotlin.String?, xSumupAppId: kotlin.String?, xSumupDeviceSystemName: kotlin.String?, xSumupDeviceSystemVersion: kotlin.String?, xSumupDeviceModel: kotlin.String?, xSumupDeviceManufacturer: kotlin.String?, xSumupDeviceId: kotlin.String?, xSumupClientVersion: kotlin.String?, xSumupClientId: kotlin.String?, xSumUpLocationLat: kotlin.String?, xSumUpLocationLon: kotlin.String?, xSumUpAppVersion: kotlin.String?, xDeviceFingerprint: kotlin.String?, requestReceiptBodyApiModel: RequestReceiptBodyApiModel?): ApiResponse<RequestReceiptResponseApiModel?> = withContext(
        Dispatchers.IO) {
        // All header, path and query values are gathered into one request config here; nullable
        // arguments are passed through unchanged, so any that are null are left to the config
        // builder to omit or keep.
        val localVariableConfig = requestReceiptByTransactionCodeRequestConfig(transactionCode = transactionCode, authorization = authorization, transactionEventId = transactionEventId, acceptLanguage = acceptLanguage, xFongId = xFongId, xSumupAppId = xSumupAppId, xSumupDeviceSystemName = xSumupDeviceSystemName, xSumupDeviceSystemVersion = xSumupDeviceSystemVersion, xSumupDeviceModel = xSumupDeviceModel, xSumupDeviceManufacturer = xSumupDeviceManufacturer, xSumupDeviceId = xSumupDeviceId, xSumupClientVersion = xSumupClientVersion, xSumupClientId = xSumupClientId, xSumUpLocationLat = xSumUpLocationLat, xSumUpLocationLon = xSumUpLocationLon, xSumUpAppVersion = xSumUpAppVersion, xDeviceFingerprint = xDeviceFingerprint, requestReceiptBodyApiModel = requestReceiptBodyApiModel)

        // Sends the request and returns the full ApiResponse (including non-success variants)
        // rather than unwrapping it, so callers must inspect the response type themselves; the
        // body type parameter comes first and the response type second.
        return@withContext request<RequestReceiptBodyApiModel, RequestReceiptResponseApiModel>(
            localVariableConfig
        )
    }
}
