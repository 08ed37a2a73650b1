package com.fenvevo.receipts.core.generated.api

import com.fenvevo.receipts.core.generated.api.infrastructure.ApiClient
import com.fenvevo.receipts.core.generated.api.infrastructure.ApiResponse
import com.fenvevo.receipts.core.generated.model.ReceiptURLsResponseApiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Base path falls back to defaultBasePath, so every instance created without an argument targets
 * the same host.
 */
class CommonApi(basePath: String = defaultBasePath): ApiClient(basePath) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            // Read once on first access and then cached by lazy, so changing the system property
            // afterwards has no effect on this value.
            System.getProperties().getProperty("com.fenvevo.receipts.core.generated.api.baseUrl", "https://api.receipts.example")
        }
    }

    /**
     * Fetches the receipt URLs of a transaction and returns the whole HTTP response
     * (success, informational, redirection, client or server error) without throwing on error codes.
     *
     * @return ApiResponse<ReceiptURLsResponseApiModel?>
     */
    @Deprecated("This operation is deprecated.")
    suspend fun getReceiptURLsByTransationCodeWithHttpInfo(transactionCode: kotlin.String, merchantCode: kotlin.String, transactionEventId: kotlin.Long?, acceptLanguage: kotlin.String?, xFongId: kotlin.String?, xSumupAppId: kotlin.String?, xSumupDeviceSystemName: kotlin.String?, xSumupDeviceSystemVersion: kotlin.String?, xSumupDeviceModel: kotlin.String?, xSumupDeviceManufacturer: kotlin.String?, xSumupDeviceId: kotlin.String?, xSumupClientVersion: kotlin.String?, xSumupClientId: kotlin.String?, xSumUpLocationLat: kotlin.String?, xSumUpLocationLon: kotlin.String?, xSumUpAppVersion: kotlin.String?, xDeviceFingerprint: kotlin.String?) : ApiResponse<ReceiptURLsResponseApiModel?> = withContext(Dispatchers.IO) {
        // Passes every argument by name, so reordering parameters of the config builder cannot
        // silently swap values between the many String? headers.
        val localVariableConfig = getReceiptURLsByTransationCodeRequestConfig(transactionCode = transactionCode, merchantCode = merchantCode, transactionEventId = transactionEventId, acceptLanguage = acceptLanguage, xFongId = xFongId, xSumupAppId = xSumupAppId, xSumupDeviceSystemName = xSumupDeviceSystemName, xSumupDeviceSystemVersion = xSumupDeviceSystemVersion, xSumupDeviceModel = xSumupDeviceModel, xSumupDeviceManufacturer = xSumupDeviceManufacturer, xSumupDeviceId = xSumupDeviceId, xSumupClientVersion = xSumupClientVersion, xSumupClientId = xSumupClientId, xSumUpLocationLat = xSumUpLocationLat, xSumUpLocationLon = xSumUpLocationLon, xSumUpAppVersion = xSumUpAppVersion, xDeviceFingerprint = xDeviceFingerprint)

        // Request body type is Unit because this operation sends no body; the response type
        // parameter decides how a successful payload is read.
        val localVarResponse = request<Unit, ReceiptURLsResponseApiModel>(
            localVariableConfig
        )

        // Returned as is, so callers must inspect the ApiResponse subtype themselves to tell
        // success from error.
        return@withContext localVarResponse
    }

}
