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

/**
 * Each operation is split in two: a RequestConfig builder that only assembles method, path,
 * headers, query and body, and a suspend wrapper that executes it and turns non-success responses
 * into exceptions.
 */
class PaymentApi : ApiClient() {
    /**
     * Request A Digital Receipt By Transaction ID
     * @param requestReceiptBodyApiModel  (optional)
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
     * @return RequestReceiptResponseApiModel
     */
    @Deprecated(
        message = "This operation is deprecated.",
        replaceWith = ReplaceWith(""),
        level = DeprecationLevel.WARNING
    )
    @Suppress("UNCHECKED_CAST")
    suspend fun requestReceiptByTransactionID(
        transactionId: kotlin.String,
        authorization: kotlin.String,
        transactionEventId: kotlin.Long?,
        acceptLanguage: kotlin.String?,
        xFongId: kotlin.String?,
        xSumupAppId: kotlin.String?,
        xSumupDeviceSystemName: kotlin.String?,
        xSumupDeviceSystemVersion: kotlin.String?,
        xSumupDeviceModel: kotlin.String?,
        xSumupDeviceManufacturer: kotlin.String?,
        xSumupDeviceId: kotlin.String?,
        xSumupClientVersion: kotlin.String?,
        xSumupClientId: kotlin.String?,
        xSumUpLocationLat: kotlin.String?,
        xSumUpLocationLon: kotlin.String?,
        xSumUpAppVersion: kotlin.String?,
        xDeviceFingerprint: kotlin.String?,
        requestReceiptBodyApiModel: RequestReceiptBodyApiModel?
    ) : RequestReceiptResponseApiModel = withContext(Dispatchers.IO) {
        // Runs on Dispatchers.IO because the call below blocks on network I/O; callers may invoke
        // this from the main thread.
        val localVariableResponse = requestReceiptByTransactionIDWithHttpInfo(
            transactionId = transactionId,
            authorization = authorization,
            requestReceiptBodyApiModel = requestReceiptBodyApiModel,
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
            xDeviceFingerprint = xDeviceFingerprint
        )

        // Every non-success response ends in an exception, so a normal return always carries a
        // parsed receipt response. The when is exhaustive over ResponseType, so adding a new
        // response type breaks compilation here until it is handled.
        when (localVariableResponse.responseType) {
            // The unchecked cast is why UNCHECKED_CAST is suppressed; a body that is not a
            // RequestReceiptResponseApiModel fails here with ClassCastException rather than
            // earlier.
            ResponseType.Success -> (localVariableResponse as Success<*>).data as RequestReceiptResponseApiModel
            // Informational and redirection responses are rejected outright rather than retried or
            // followed.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVariableResponse as ClientError<*>
                // The exception keeps the full response object, so callers can read the status
                // code and error body without parsing the message text.
                throw ClientException(
                    "Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}",
                    localVarError.statusCode,
                    localVariableResponse
                )
            }
            ResponseType.ServerError -> {
                val localVarError = localVariableResponse as ServerError<*>
                // Unlike the client-error message, this one also appends the raw body, which can
                // make it long.
                throw ServerException(
                    "Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}",
                    localVarError.statusCode,
                    localVariableResponse
                )
            }
        }
    }

    /**
     * To obtain the request configuration of the requestReceiptByTransactionID operation.
     *
     * @param requestReceiptBodyApiModel  (optional)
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
        replaceWith = ReplaceWith(""),
        level = DeprecationLevel.WARNING
    )
    /**
     * Pure builder with no network access; every null optional argument is left out of the request
     * entirely rather than sent empty.
     */
    fun requestReceiptByTransactionIDRequestConfig(
        transactionId: kotlin.String,
        authorization: kotlin.String,
        transactionEventId: kotlin.Long?,
        acceptLanguage: kotlin.String?,
        xFongId: kotlin.String?,
        xSumupAppId: kotlin.String?,
        xSumupDeviceSystemName: kotlin.String?,
        xSumupDeviceSystemVersion: kotlin.String?,
        xSumupDeviceModel: kotlin.String?,
        xSumupDeviceManufacturer: kotlin.String?,
        xSumupDeviceId: kotlin.String?,
        xSumupClientVersion: kotlin.String?,
        xSumupClientId: kotlin.String?,
        xSumUpLocationLat: kotlin.String?,
        xSumUpLocationLon: kotlin.String?,
        xSumUpAppVersion: kotlin.String?,
        xDeviceFingerprint: kotlin.String?,
        requestReceiptBodyApiModel: RequestReceiptBodyApiModel?
    ): RequestConfig<RequestReceiptBodyApiModel> {
        // transactionEventId is the only query parameter; for example 42 becomes
        // transactionEventId=42, and when it is null the query map stays empty.
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf<kotlin.String, kotlin.collections.List<kotlin.String>>().apply {
            if (transactionEventId != null) {
                put("transactionEventId", listOf(transactionEventId.toString()))
            }
        }
        // Headers go into a map keyed by exact name, so each header appears at most once. The
        // header names differ in case ("X-Sumup-" versus "X-SumUp-") and must be kept exactly as
        // written.
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf<kotlin.String, kotlin.String>().apply {
            // Authorization is the only header set unconditionally; the caller supplies the full
            // header value, including any scheme prefix.
            this["Authorization"] = authorization.toString()
            if (acceptLanguage != null) {
                this["Accept-Language"] = acceptLanguage.toString()
            }
            if (xFongId != null) {
                this["X-Fong-Id"] = xFongId.toString()
            }
            if (xSumupAppId != null) {
                this["X-Sumup-App-Id"] = xSumupAppId.toString()
            }
            if (xSumupDeviceSystemName != null) {
                this["X-Sumup-Device-System-Name"] = xSumupDeviceSystemName.toString()
            }
            if (xSumupDeviceSystemVersion != null) {
                this["X-Sumup-Device-System-Version"] = xSumupDeviceSystemVersion.toString()
            }
            if (xSumupDeviceModel != null) {
                this["X-Sumup-Device-Model"] = xSumupDeviceModel.toString()
            }
            if (xSumupDeviceManufacturer != null) {
                this["X-Sumup-Device-Manufacturer"] = xSumupDeviceManufacturer.toString()
            }
            if (xSumupDeviceId != null) {
                this["X-Sumup-Device-Id"] = xSumupDeviceId.toString()
            }
            if (xSumupClientVersion != null) {
                this["X-Sumup-Client-Version"] = xSumupClientVersion.toString()
            }
            if (xSumupClientId != null) {
                this["X-Sumup-Client-Id"] = xSumupClientId.toString()
            }
            if (xSumUpLocationLat != null) {
                this["X-SumUp-Location-Lat"] = xSumUpLocationLat.toString()
            }
            if (xSumUpLocationLon != null) {
                this["X-SumUp-Location-Lon"] = xSumUpLocationLon.toString()
            }
            if (xSumUpAppVersion != null) {
                this["X-SumUp-App-Version"] = xSumUpAppVersion.toString()
            }
            if (xDeviceFingerprint != null) {
                this["X-Device-Fingerprint"] = xDeviceFingerprint.toString()
            }
            // Content-Type and Accept are assigned last, so they always end up as JSON. The JSON
            // Content-Type is sent even when requestReceiptBodyApiModel is null and no body is
            // attached.
            this["Content-Type"] = "application/json"
            this["Accept"] = "application/json"
        }

        // The transaction ID is URI-encoded before substitution, so a value containing "/" or "?"
        // stays inside one path segment instead of changing the route or starting a query.
        // requiresAuthentication is false because the caller's authorization string is sent as a
        // plain header, not through the client's own auth handling.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/api/v0.1/request-receipt/transaction-id/{transactionId}".replace("{transactionId}", encodeURIComponent(transactionId.toString())),
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = false,
            body = requestReceiptBodyApiModel
        )
    }

}
