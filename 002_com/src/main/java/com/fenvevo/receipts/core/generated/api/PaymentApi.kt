package com.fenvevo.receipts.core.generated.api

import com.fenvevo.receipts.core.generated.api.infrastructure.ApiClient
import com.fenvevo.receipts.core.generated.api.infrastructure.ClientError
import com.fenvevo.receipts.core.generated.api.infrastructure.ClientException
import com.fenvevo.receipts.core.generated.api.infrastructure.RequestConfig
import com.fenvevo.receipts.core.generated.api.infrastructure.RequestMethod
import com.fenvevo.receipts.core.generated.api.infrastructure.ResponseType
import com.fenvevo.receipts.core.generated.api.infrastructure.ServerError
import com.fenvevo.receipts.core.generated.api.infrastructure.ServerException
import com.fenvevo.receipts.core.generated.api.infrastructure.Success
import com.fenvevo.receipts.core.generated.model.RequestReceiptBodyApiModel
import com.fenvevo.receipts.core.generated.model.RequestReceiptResponseApiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.OkHttpClient

class PaymentApi(basePath: kotlin.String = defaultBasePath, client: OkHttpClient = ApiClient.defaultClient) : ApiClient(basePath, client) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            ApiClient.defaultBasePath
        }
    }

    /**
     * @param transactionCode 
     * @param authorization 
     * @param transactionEventId  (optional)
     * @param acceptLanguage  (optional)
     * @param xFongId  (optional)
     * @param xSumupAppId  (optional)
     * @param xSumupDeviceSystemName  (optional)
     * @param xSumupDeviceSystemVersion  (optional)
     * @param xSumupDeviceModel  (optional)
     * @param xSumupDeviceManufacturer  (optional)
     * @param xSumupDeviceId  (optional)
     * @param xSumupClientVersion  (optional)
     * @param xSumupClientId  (optional)
     * @param xSumUpLocationLat  (optional)
     * @param xSumUpLocationLon  (optional)
     * @param xSumUpAppVersion  (optional)
     * @param xDeviceFingerprint  (optional)
     * @param requestReceiptBodyApiModel  (optional)
     * @return RequestReceiptResponseApiModel
     * @throws ClientException If the response has a client error status code
     * @throws ServerException If the response has a server error status code
     */
    @Deprecated("This operation is deprecated.")
    @Suppress("UNCHECKED_CAST")
    suspend fun requestReceiptByTransactionCode(transactionCode: kotlin.String, authorization: kotlin.String, transactionEventId: kotlin.Long? = null, acceptLanguage: kotlin.String? = null, xFongId: kotlin.String? = null, xSumupAppId: kotlin.String? = null, xSumupDeviceSystemName: kotlin.String? = null, xSumupDeviceSystemVersion: kotlin.String? = null, xSumupDeviceModel: kotlin.String? = null, xSumupDeviceManufacturer: kotlin.String? = null, xSumupDeviceId: kotlin.String? = null, xSumupClientVersion: kotlin.String? = null, xSumupClientId: kotlin.String? = null, xSumUpLocationLat: kotlin.String? = null, xSumUpLocationLon: kotlin.String? = null, xSumUpAppVersion: kotlin.String? = null, xDeviceFingerprint: kotlin.String? = null, requestReceiptBodyApiModel: RequestReceiptBodyApiModel? = null) : RequestReceiptResponseApiModel = withContext(Dispatchers.IO) {
        val localVariableResponse = requestReceiptByTransactionCodeWithHttpInfo(transactionCode = transactionCode, authorization = authorization, transactionEventId = transactionEventId, acceptLanguage = acceptLanguage, xFongId = xFongId, xSumupAppId = xSumupAppId, xSumupDeviceSystemName = xSumupDeviceSystemName, xSumupDeviceSystemVersion = xSumupDeviceSystemVersion, xSumupDeviceModel = xSumupDeviceModel, xSumupDeviceManufacturer = xSumupDeviceManufacturer, xSumupDeviceId = xSumupDeviceId, xSumupClientVersion = xSumupClientVersion, xSumupClientId = xSumupClientId, xSumUpLocationLat = xSumUpLocationLat, xSumUpLocationLon = xSumUpLocationLon, xSumUpAppVersion = xSumUpAppVersion, xDeviceFingerprint = xDeviceFingerprint, requestReceiptBodyApiModel = requestReceiptBodyApiModel)

        // Every ResponseType is handled, so this when is exhaustive and yields the function's
        // value; only a Success returns, every other type throws.
        when (localVariableResponse.responseType) {
            // The unchecked cast holds only if the response was deserialized as
            // RequestReceiptResponseApiModel; a mismatched body fails here with a
            // ClassCastException rather than earlier.
            ResponseType.Success -> (localVariableResponse as Success<*>).data as RequestReceiptResponseApiModel
            // 1xx and 3xx are not followed or retried here; the caller sees an exception instead.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVariableResponse as ClientError<*>
                // message may be null; orEmpty keeps the text from reading "null".
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVariableResponse as ServerError<*>
                // Server errors include the raw body in the message, unlike client errors, which
                // carry only status and message.
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * Builds the POST request to /api/v0.1/request-receipt/transaction-code/{transactionCode}
     * with optional query parameter `transactionEventId`.
     * @param transactionCode 
     * @param authorization 
     * @param transactionEventId  (optional)
     * @param acceptLanguage  (optional)
     * @param xFongId  (optional)
     * @param xSumupAppId  (optional)
     * @param xSumupDeviceSystemName  (optional)
     * @param xSumupDeviceSystemVersion  (optional)
     * @param xSumupDeviceModel  (optional)
     * @param xSumupDeviceManufacturer  (optional)
     * @param xSumupDeviceId  (optional)
     * @param xSumupClientVersion  (optional)
     * @param xSumupClientId  (optional)
     * @param xSumUpLocationLat  (optional)
     * @param xSumUpLocationLon  (optional)
     * @param xSumUpAppVersion  (optional)
     * @param xDeviceFingerprint  (optional)
     * @param requestReceiptBodyApiModel  (optional)
     * @return RequestConfig
     */
    @Deprecated("This operation is deprecated.")
    fun requestReceiptByTransactionCodeRequestConfig(transactionCode: kotlin.String, authorization: kotlin.String, transactionEventId: kotlin.Long?, acceptLanguage: kotlin.String?, xFongId: kotlin.String?, xSumupAppId: kotlin.String?, xSumupDeviceSystemName: kotlin.String?, xSumupDeviceSystemVersion: kotlin.String?, xSumupDeviceModel: kotlin.String?, xSumupDeviceManufacturer: kotlin.String?, xSumupDeviceId: kotlin.String?, xSumupClientVersion: kotlin.String?, xSumupClientId: kotlin.String?, xSumUpLocationLat: kotlin.String?, xSumUpLocationLon: kotlin.String?, xSumUpAppVersion: kotlin.String?, xDeviceFingerprint: kotlin.String?, requestReceiptBodyApiModel: RequestReceiptBodyApiModel?) : RequestConfig<RequestReceiptBodyApiModel> {
        val localVariableBody = requestReceiptBodyApiModel
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf<String, List<String>>()
            .apply {
                // A null transactionEventId leaves the query empty rather than sending an empty
                // value.
                if (transactionEventId != null) {
                    put("transactionEventId", listOf(transactionEventId.toString()))
                }
            }
        // Optional headers are added only when non-null, so an absent value sends no header at all
        // rather than an empty one.
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf<String, String>().apply {
                // Authorization is always sent as given; no "Bearer" or other prefix is added
                // here, so the caller must pass the full header value.
                put("Authorization", authorization.toString())
                if (acceptLanguage != null) {
                    put("Accept-Language", acceptLanguage.toString())
                }
                if (xFongId != null) {
                    put("X-Fong-Id", xFongId.toString())
                }
                if (xSumupAppId != null) {
                    put("X-Sumup-App-Id", xSumupAppId.toString())
                }
                if (xSumupDeviceSystemName != null) {
                    put("X-Sumup-Device-System-Name", xSumupDeviceSystemName.toString())
                }
                if (xSumupDeviceSystemVersion != null) {
                    put("X-Sumup-Device-System-Version", xSumupDeviceSystemVersion.toString())
                }
                if (xSumupDeviceModel != null) {
                    put("X-Sumup-Device-Model", xSumupDeviceModel.toString())
                }
                if (xSumupDeviceManufacturer != null) {
                    put("X-Sumup-Device-Manufacturer", xSumupDeviceManufacturer.toString())
                }
                if (xSumupDeviceId != null) {
                    put("X-Sumup-Device-Id", xSumupDeviceId.toString())
                }
                if (xSumupClientVersion != null) {
                    put("X-Sumup-Client-Version", xSumupClientVersion.toString())
                }
                if (xSumupClientId != null) {
                    put("X-Sumup-Client-Id", xSumupClientId.toString())
                }
                if (xSumUpLocationLat != null) {
                    put("X-SumUp-Location-Lat", xSumUpLocationLat.toString())
                }
                if (xSumUpLocationLon != null) {
                    put("X-SumUp-Location-Lon", xSumUpLocationLon.toString())
                }
                if (xSumUpAppVersion != null) {
                    put("X-SumUp-App-Version", xSumUpAppVersion.toString())
                }
                if (xDeviceFingerprint != null) {
                    put("X-Device-Fingerprint", xDeviceFingerprint.toString())
                }
                // Content-Type and Accept are set last and unconditionally, so they are present
                // even when no body is sent.
                put("Content-Type", "application/json")
                put("Accept", "application/json")
            }

        val localVariableConfig = RequestConfig<RequestReceiptBodyApiModel>(
            method = RequestMethod.POST,
            path = "/api/v0.1/request-receipt/transaction-code/{transactionCode}".replace("{"+"transactionCode"+"}", encodeURIComponent(transactionCode.toString())),
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
            body = localVariableBody
        )

        return localVariableConfig
    }

    // Percent-encodes a single path segment by letting OkHttp build a throwaway URL.
    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]
}
