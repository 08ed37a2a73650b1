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
import com.fenvevo.receipts.core.generated.model.ReceiptURLsResponseApiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.OkHttpClient

/**
 * Both the base path and the OkHttp client can be overridden, so tests and other environments can
 * point this API at a different host or share one configured client.
 */
class CommonApi(basePath: kotlin.String = defaultBasePath, client: OkHttpClient = ApiClient.defaultClient) : ApiClient(basePath, client) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            defaultBasePathInit()
        }
    }

    // Percent-encodes a single path segment by letting OkHttp build a throwaway URL.
    private fun encodeURIComponent(uriComponent: String): String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

    /**
    * This operation is deprecated.
    * 
    * @param transactionCode  
    * @param merchantCode  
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
    * @return ReceiptURLsResponseApiModel
    */
    @Deprecated(
        message = "This operation is deprecated.",
        level = DeprecationLevel.WARNING
    )
    @Suppress("UNCHECKED_CAST")
    suspend fun getReceiptURLsByTransationCode(transactionCode: kotlin.String,
        merchantCode: kotlin.String,
        transactionEventId: kotlin.Long? = null,
        acceptLanguage: kotlin.String? = null,
        xFongId: kotlin.String? = null,
        xSumupAppId: kotlin.String? = null,
        xSumupDeviceSystemName: kotlin.String? = null,
        xSumupDeviceSystemVersion: kotlin.String? = null,
        xSumupDeviceModel: kotlin.String? = null,
        xSumupDeviceManufacturer: kotlin.String? = null,
        xSumupDeviceId: kotlin.String? = null,
        xSumupClientVersion: kotlin.String? = null,
        xSumupClientId: kotlin.String? = null,
        xSumUpLocationLat: kotlin.String? = null,
        xSumUpLocationLon: kotlin.String? = null,
        xSumUpAppVersion: kotlin.String? = null,
        xDeviceFingerprint: kotlin.String? = null) : ReceiptURLsResponseApiModel = withContext(Dispatchers.IO) {
        // The blocking HTTP call runs on Dispatchers.IO, so this suspend function can be called
        // from the main thread.
        val localVariableResponse = getReceiptURLsByTransationCodeWithHttpInfo(transactionCode = transactionCode, merchantCode = merchantCode, transactionEventId = transactionEventId, acceptLanguage = acceptLanguage, xFongId = xFongId, xSumupAppId = xSumupAppId, xSumupDeviceSystemName = xSumupDeviceSystemName, xSumupDeviceSystemVersion = xSumupDeviceSystemVersion, xSumupDeviceModel = xSumupDeviceModel, xSumupDeviceManufacturer = xSumupDeviceManufacturer, xSumupDeviceId = xSumupDeviceId, xSumupClientVersion = xSumupClientVersion, xSumupClientId = xSumupClientId, xSumUpLocationLat = xSumUpLocationLat, xSumUpLocationLon = xSumUpLocationLon, xSumUpAppVersion = xSumUpAppVersion, xDeviceFingerprint = xDeviceFingerprint)

        // Only the Success branch returns a value. A 1xx or 3xx response is surfaced as
        // UnsupportedOperationException rather than followed or retried, and 4xx and 5xx responses
        // become typed exceptions that carry the status code and the raw response.
        when (localVariableResponse.responseType) {
            // The cast to the model type is unchecked because Success holds its data as a
            // star-projected type, so a body that deserialized to some other type fails here with
            // ClassCastException.
            ResponseType.Success -> (localVariableResponse as Success<*>).data as ReceiptURLsResponseApiModel
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVariableResponse as ClientError<*>
                // The status code goes into both the message text and a separate argument, so
                // callers can branch on the number without parsing the message.
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVariableResponse as ServerError<*>
                // Unlike the client-error message, the server-error message also embeds the
                // response body, so any text the server returns ends up in the exception message
                // and anything that logs it.
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVariableResponse)
            }
        }
    }

    /**
    * This operation is deprecated.
    * 
    * @param transactionCode  
    * @param merchantCode  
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
    * @return RequestConfig
    */
    @Deprecated(
        message = "This operation is deprecated.",
        level = DeprecationLevel.WARNING
    )
    @Suppress("UNCHECKED_CAST")
    fun getReceiptURLsByTransationCodeRequestConfig(transactionCode: kotlin.String,
        merchantCode: kotlin.String,
        transactionEventId: kotlin.Long? = null,
        acceptLanguage: kotlin.String? = null,
        xFongId: kotlin.String? = null,
        xSumupAppId: kotlin.String? = null,
        xSumupDeviceSystemName: kotlin.String? = null,
        xSumupDeviceSystemVersion: kotlin.String? = null,
        xSumupDeviceModel: kotlin.String? = null,
        xSumupDeviceManufacturer: kotlin.String? = null,
        xSumupDeviceId: kotlin.String? = null,
        xSumupClientVersion: kotlin.String? = null,
        xSumupClientId: kotlin.String? = null,
        xSumUpLocationLat: kotlin.String? = null,
        xSumUpLocationLon: kotlin.String? = null,
        xSumUpAppVersion: kotlin.String? = null,
        xDeviceFingerprint: kotlin.String? = null
    ) : RequestConfig<kotlin.Unit> {
        // The GET request has no body, so the body is typed Unit and is always null.
        val localVariableBody: kotlin.Unit? = null
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf<String, List<String>>()
            .apply {
                // merchantCode is always sent as a query parameter, while transactionEventId is
                // added only when it is non-null, so leaving it out drops the key entirely instead
                // of sending an empty value.
                put("merchantCode", listOf(merchantCode.toString()))
                if (transactionEventId != null) {
                    put("transactionEventId", listOf(transactionEventId.toString()))
                }
            }
        // Each optional header is set only when its argument is non-null. A null argument sends no
        // header at all, while an empty string still sends the header with an empty value.
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        if (acceptLanguage != null) {
            localVariableHeaders["Accept-Language"] = acceptLanguage.toString()
        }
        if (xFongId != null) {
            localVariableHeaders["X-Fong-Id"] = xFongId.toString()
        }
        if (xSumupAppId != null) {
            localVariableHeaders["X-Sumup-App-Id"] = xSumupAppId.toString()
        }
        if (xSumupDeviceSystemName != null) {
            localVariableHeaders["X-Sumup-Device-System-Name"] = xSumupDeviceSystemName.toString()
        }
        if (xSumupDeviceSystemVersion != null) {
            localVariableHeaders["X-Sumup-Device-System-Version"] = xSumupDeviceSystemVersion.toString()
        }
        if (xSumupDeviceModel != null) {
            localVariableHeaders["X-Sumup-Device-Model"] = xSumupDeviceModel.toString()
        }
        if (xSumupDeviceManufacturer != null) {
            localVariableHeaders["X-Sumup-Device-Manufacturer"] = xSumupDeviceManufacturer.toString()
        }
        if (xSumupDeviceId != null) {
            localVariableHeaders["X-Sumup-Device-Id"] = xSumupDeviceId.toString()
        }
        if (xSumupClientVersion != null) {
            localVariableHeaders["X-Sumup-Client-Version"] = xSumupClientVersion.toString()
        }
        if (xSumupClientId != null) {
            localVariableHeaders["X-Sumup-Client-Id"] = xSumupClientId.toString()
        }
        if (xSumUpLocationLat != null) {
            localVariableHeaders["X-SumUp-Location-Lat"] = xSumUpLocationLat.toString()
        }
        if (xSumUpLocationLon != null) {
            localVariableHeaders["X-SumUp-Location-Lon"] = xSumUpLocationLon.toString()
        }
        if (xSumUpAppVersion != null) {
            localVariableHeaders["X-SumUp-App-Version"] = xSumUpAppVersion.toString()
        }
        if (xDeviceFingerprint != null) {
            localVariableHeaders["X-Device-Fingerprint"] = xDeviceFingerprint.toString()
        }

        // Accept is written after the caller-supplied headers and is not driven by any argument,
        // so every request asks for JSON.
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.GET,
            path = "/api/v0.1/receipt-urls/transaction-code/{transactionCode}".replace("{"+"transactionCode"+"}", encodeURIComponent(transactionCode.toString())),
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
            body = localVariableBody
        )
    }

}
