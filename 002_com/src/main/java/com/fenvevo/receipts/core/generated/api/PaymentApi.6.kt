package com.fenvevo.receipts.core.generated.api

import com.fenvevo.receipts.core.generated.api.infrastructure.ApiClient
import com.fenvevo.receipts.core.generated.api.infrastructure.ApiResponse
import com.fenvevo.receipts.core.generated.model.RequestReceiptBodyApiModel
import com.fenvevo.receipts.core.generated.model.RequestReceiptResponseApiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each instance inherits its request machinery from ApiClient; this class only builds the request
 * config for one operation and sends it.
 */
class PaymentApi : ApiClient() {

    companion object {
        @JvmStatic
        val defaultBasePath: String by defaultBasePathDelegate
    }

    /**
     * Requests the receipt of a transaction and returns the whole HTTP result.
     *
     * Please note:
     * This operation is deprecated.
     * @return [ApiResponse] wrapping a [RequestReceiptResponseApiModel]
     */
    @Deprecated("This operation is deprecated.")
    @Suppress("UNCHECKED_CAST")
    suspend fun requestReceiptByTransactionIDWithHttpInfo(
      transactionId: String,
      authorization: String,
      transactionEventId: Long?,
      acceptLanguage: String?,
      xFongId: String?,
      xSumupAppId: String?,
      xSumupDeviceSystemName: String?,
      xSumupDeviceSystemVersion: String?,
      xSumupDeviceModel: String?,
      xSumupDeviceManufacturer: String?,
      xSumupDeviceId: String?,
      xSumupClientVersion: String?,
      xSumupClientId: String?,
      xSumUpLocationLat: String?,
      xSumUpLocationLon: String?,
      xSumUpAppVersion: String?,
      xDeviceFingerprint: String?,
      requestReceiptBodyApiModel: RequestReceiptBodyApiModel?,
  ): ApiResponse<RequestReceiptResponseApiModel?> = withContext(Dispatchers.IO) {
        // Every argument is passed by name, so reordering the long list of same-typed String?
        // parameters cannot silently swap two headers.
        val localVarRequest = requestReceiptByTransactionIDRequestConfig(
             transactionId = transactionId,
             authorization = authorization,
             transactionEventId = transactionEventId,
             acceptLanguage = acceptLanguage,
             xFongId = xFongId,
             xSumupAppId = xSumupAppId,
             xSumupDeviceSystemName = xSumupDeviceSystemName,
             xSumupDeviceSystemVersion = xSumupDeviceSystemVersion,
             xSumupDeviceModel = xSumupDeviceModel,
             xSumupDeviceManufacturer = xSumupDeviceManufacturer,
             xSumupDeviceId = xSumupDeviceId,
             xSumupClientVersion = xSumupClientVersion,
             xSumupClientId = xSumupClientId,
             xSumUpLocationLat = xSumUpLocationLat,
             xSumUpLocationLon = xSumUpLocationLon,
             xSumUpAppVersion = xSumUpAppVersion,
             xDeviceFingerprint = xDeviceFingerprint,
             requestReceiptBodyApiModel = requestReceiptBodyApiModel
        )

        // The first type argument is the body type and the second the expected response type; the
        // call returns the whole ApiResponse rather than unwrapping it, leaving status handling to
        // the caller.
        return@withContext request<RequestReceiptBodyApiModel, RequestReceiptResponseApiModel>(
                requestConfig = localVarRequest
        )
    }
}
