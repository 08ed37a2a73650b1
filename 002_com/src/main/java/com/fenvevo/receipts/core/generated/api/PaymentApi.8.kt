package com.fenvevo.receipts.core.generated.api

import com.fenvevo.receipts.core.generated.api.infrastructure.ApiClient
import com.fenvevo.receipts.core.generated.api.infrastructure.ApiResponse
import com.fenvevo.receipts.core.generated.model.RequestReceiptBodyApiModel
import com.fenvevo.receipts.core.generated.model.RequestReceiptResponseApiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

/**
 * Both constructor arguments have defaults, so PaymentApi() alone gives an instance with the
 * shared default client and base path.
 */
class PaymentApi(
    basePath: kotlin.String = defaultBasePath,
    client: OkHttpClient = ApiClient.defaultClient
) : ApiClient(basePath, client) {
    /**
     * The default base path is built lazily, so DefaultBasePathInitializer runs once, on first
     * use, rather than when the class loads.
     */
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            // Whatever this returns becomes the base path for every instance that does not pass
            // its own.
            DefaultBasePathInitializer()
        }
    }

    /**
     * Request receipt for a transaction
     * @param transactionId ID of a transaction
     * @param merchantCode Merchant code of the seller&#39;s account
     * @param authorization value of the Authorization header
     * @param transactionEventId  (optional)
     * @param acceptLanguage  (optional)
     * @param xFongId the identifier of the FONG (optional)
     * @param xSumupAppId the ID of the application (optional)
     * @param xSumupDeviceSystemName the operating system of the mobile device (optional)
     * @param xSumupDeviceSystemVersion the operating system version of the mobile device (optional)
     * @param xSumupDeviceModel the model of the mobile device (optional)
     * @param xSumupDeviceManufacturer the mobile device manufacturer name (optional)
     * @param xSumupDeviceId the identifier of the mobile device (optional)
     * @param xSumupClientVersion the version of the client application (optional)
     * @param xSumupClientId the client ID (optional)
     * @param xSumUpLocationLat Geographic latitude of the client (optional)
     * @param xSumUpLocationLon Geographic longitude of the client (optional)
     * @param xSumUpAppVersion Software version of the mobile application (optional)
     * @param xDeviceFingerprint Informs the fingerprint of the device (optional)
     * @param requestReceiptBodyApiModel body of the receipt request (optional)
     * @return ApiResponse<RequestReceiptResponseApiModel?>
     * @throws IllegalStateException If the base URL is invalid or the Accept header is missing
     * @throws UnsupportedOperationException If the request or response body type is not supported
     */
    suspend fun requestReceiptByTransactionIDv2WithHttpInfo(transactionId: String?, merchantCode: String?, authorization: String?, transactionEventId: Long?, acceptLanguage: String?, xFongId: String?, xSumupAppId: String?, xSumupDeviceSystemName: String?, xSumupDeviceSystemVersion: String?, xSumupDeviceModel: String?, xSumupDeviceManufacturer: String?, xSumupDeviceId: String?, xSumupClientVersion: String?, xSumupClientId: String?, xSumUpLocationLat: String?, xSumUpLocationLon: String?, xSumUpAppVersion: String?, xDeviceFingerprint: String?, requestReceiptBodyApiModel: RequestReceiptBodyApiModel?) : ApiResponse<RequestReceiptResponseApiModel?> =
        withContext(Dispatchers.IO) {
            // All nineteen arguments are passed by name, because many share the type String? and a
            // positional slip would put a value under the wrong header without any compile error.
            // Null optional values go straight through to the config builder.
            val localVariableConfig = requestReceiptByTransactionIDv2RequestConfig(transactionId = transactionId, merchantCode = merchantCode, authorization = authorization, transactionEventId = transactionEventId, acceptLanguage = acceptLanguage, xFongId = xFongId, xSumupAppId = xSumupAppId, xSumupDeviceSystemName = xSumupDeviceSystemName, xSumupDeviceSystemVersion = xSumupDeviceSystemVersion, xSumupDeviceModel = xSumupDeviceModel, xSumupDeviceManufacturer = xSumupDeviceManufacturer, xSumupDeviceId = xSumupDeviceId, xSumupClientVersion = xSumupClientVersion, xSumupClientId = xSumupClientId, xSumUpLocationLat = xSumUpLocationLat, xSumUpLocationLon = xSumUpLocationLon, xSumUpAppVersion = xSumUpAppVersion, xDeviceFingerprint = xDeviceFingerprint, requestReceiptBodyApiModel = requestReceiptBodyApiModel)

            // The request body type comes first and the response type second; swapping them
            // changes how the body is serialized and how the reply is parsed. The result is the
            // full ApiResponse, not just the parsed model, so callers read the status and headers
            // themselves.
            return@withContext request<RequestReceiptBodyApiModel, RequestReceiptResponseApiModel>(
                localVariableConfig
            )
        }

}
