package com.fenvevo.receipts.core.generated.api

import com.fenvevo.receipts.core.generated.api.infrastructure.ApiClient
import com.fenvevo.receipts.core.generated.api.infrastructure.ApiResponse
import com.fenvevo.receipts.core.generated.model.RequestReceiptBodyApiModel
import com.fenvevo.receipts.core.generated.model.RequestReceiptResponseApiModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each instance targets defaultBasePath, so all instances share the same base URL unless ApiClient
 * is given another.
 */
class PaymentApi : ApiClient(defaultBasePath) {
  companion object {
    @JvmStatic
    val defaultBasePath: String by lazy {
      // The base URL is read from a JVM system property keyed by ApiClient.baseUrlKey, falling
      // back to the literal default only when that property is unset; being lazy, it is resolved
      // once on first access, so setting the property afterwards has no effect.
      System.getProperties().getProperty(ApiClient.baseUrlKey, "https://api.receipts.example/v2.1")
    }
  }

    /**
    * Requests a receipt for the given merchant and transaction code and returns
    * the whole HTTP outcome.
    *
    * @return ApiResponse<RequestReceiptResponseApiModel?> holding a redirection,
    * informational, success, client error or server error response
    * @throws IllegalStateException If the base URL is invalid
    * @throws UnsupportedOperationException If the request or response content
    * type is not supported
    */
    @Suppress("UNCHECKED_CAST")
    suspend fun requestReceiptByTransactionCodev2WithHttpInfo(merchantCode: kotlin.String, transactionCode: kotlin.String, authorization: kotlin.String, transactionEventId: kotlin.Long?, acceptLanguage: kotlin.String?, xFongId: kotlin.String?, xSumupAppId: kotlin.String?, xSumupDeviceSystemName: kotlin.String?, xSumupDeviceSystemVersion: kotlin.String?, xSumupDeviceModel: kotlin.String?, xSumupDeviceManufacturer: kotlin.String?, xSumupDeviceId: kotlin.String?, xSumupClientVersion: kotlin.String?, xSumupClientId: kotlin.String?, xSumUpLocationLat: kotlin.String?, xSumUpLocationLon: kotlin.String?, xSumUpAppVersion: kotlin.String?, xDeviceFingerprint: kotlin.String?, requestReceiptBodyApiModel: RequestReceiptBodyApiModel?) : ApiResponse<RequestReceiptResponseApiModel?> = withContext(Dispatchers.IO) {
        // Every nullable argument is passed through by name to the request config builder, so
        // adding or reordering parameters here must be mirrored there.
        val localVariableConfig = requestReceiptByTransactionCodev2RequestConfig(merchantCode = merchantCode, transactionCode = transactionCode, authorization = authorization, transactionEventId = transactionEventId, acceptLanguage = acceptLanguage, xFongId = xFongId, xSumupAppId = xSumupAppId, xSumupDeviceSystemName = xSumupDeviceSystemName, xSumupDeviceSystemVersion = xSumupDeviceSystemVersion, xSumupDeviceModel = xSumupDeviceModel, xSumupDeviceManufacturer = xSumupDeviceManufacturer, xSumupDeviceId = xSumupDeviceId, xSumupClientVersion = xSumupClientVersion, xSumupClientId = xSumupClientId, xSumUpLocationLat = xSumUpLocationLat, xSumUpLocationLon = xSumUpLocationLon, xSumUpAppVersion = xSumUpAppVersion, xDeviceFingerprint = xDeviceFingerprint, requestReceiptBodyApiModel = requestReceiptBodyApiModel)

        // The request body type and response type are fixed by these type arguments; the raw
        // outcome is returned without checking the status, leaving error handling to the caller.
        val localVarResponse = request<RequestReceiptBodyApiModel, RequestReceiptResponseApiModel>(
            localVariableConfig
        )

        localVarResponse
    }

}
