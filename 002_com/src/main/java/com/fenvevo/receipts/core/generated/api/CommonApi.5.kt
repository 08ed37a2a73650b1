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

// Builds the receipt-URL requests for a transaction: runs the call on the IO
// dispatcher and maps the response, and builds the request configuration.
class CommonApi(
    basePath: String,
) : ApiClient(basePath) {

    /**
     * Fetches the receipt URLs of a transaction.
     * @param transactionId The ID of the transaction.
     * @param merchantCode The merchant code, sent as a query parameter.
     * @param transactionEventId Optional transaction event ID, sent as a query parameter.
     * @param acceptLanguage  (optional)
     * @return ReceiptURLsResponseApiModel
    */
    @Deprecated(message = "This operation is deprecated.")
    @Suppress("UNCHECKED_CAST")
    suspend fun getReceiptURLsByTransationID(transactionId: kotlin.String, merchantCode: kotlin.String, transactionEventId: kotlin.Long?, acceptLanguage: kotlin.String?, xFongId: kotlin.String?, xSumupAppId: kotlin.String?, xSumupDeviceSystemName: kotlin.String?, xSumupDeviceSystemVersion: kotlin.String?, xSumupDeviceModel: kotlin.String?, xSumupDeviceManufacturer: kotlin.String?, xSumupDeviceId: kotlin.String?, xSumupClientVersion: kotlin.String?, xSumupClientId: kotlin.String?, xSumUpLocationLat: kotlin.String?, xSumUpLocationLon: kotlin.String?, xSumUpAppVersion: kotlin.String?, xDeviceFingerprint: kotlin.String?) : ReceiptURLsResponseApiModel = withContext(Dispatchers.IO) {
        // Runs inside withContext(Dispatchers.IO), so the blocking HTTP call stays off the
        // caller's thread. The arguments are passed in the declared order, and that order must
        // match the WithHttpInfo signature.
        val localVarResponse = getReceiptURLsByTransationIDWithHttpInfo(transactionId, merchantCode, transactionEventId, acceptLanguage, xFongId, xSumupAppId, xSumupDeviceSystemName, xSumupDeviceSystemVersion, xSumupDeviceModel, xSumupDeviceManufacturer, xSumupDeviceId, xSumupClientVersion, xSumupClientId, xSumUpLocationLat, xSumUpLocationLon, xSumUpAppVersion, xDeviceFingerprint)

        // The when is used as the function's value and covers every ResponseType. A new response
        // type would have to be handled here before this compiles.
        when (localVarResponse.responseType) {
            // The cast is unchecked, which is why the warning is suppressed. A body of another
            // type fails here with a ClassCastException, not when the request is sent.
            ResponseType.Success -> (localVarResponse as Success<*>).data as ReceiptURLsResponseApiModel
            // Only the Success branch returns a value. Every other response type throws, so
            // callers get either a model or an exception, never null.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                // The exception keeps the status code and the whole response, so callers can
                // branch on the code instead of parsing the message. A null message becomes an
                // empty string rather than "null".
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                // Unlike the client-error message, this one also appends the response body.
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation getReceiptURLsByTransationID
     *
     * @param transactionId The ID of the transaction.
     * @param merchantCode The merchant code, sent as a query parameter.
     * @param transactionEventId Optional transaction event ID, sent as a query parameter.
     * @param acceptLanguage  (optional)
     * @return RequestConfig
     */
    @Deprecated(message = "This operation is deprecated.")
    fun getReceiptURLsByTransationIDRequestConfig(transactionId: kotlin.String, merchantCode: kotlin.String, transactionEventId: kotlin.Long?, acceptLanguage: kotlin.String?, xFongId: kotlin.String?, xSumupAppId: kotlin.String?, xSumupDeviceSystemName: kotlin.String?, xSumupDeviceSystemVersion: kotlin.String?, xSumupDeviceModel: kotlin.String?, xSumupDeviceManufacturer: kotlin.String?, xSumupDeviceId: kotlin.String?, xSumupClientVersion: kotlin.String?, xSumupClientId: kotlin.String?, xSumUpLocationLat: kotlin.String?, xSumUpLocationLon: kotlin.String?, xSumUpAppVersion: kotlin.String?, xDeviceFingerprint: kotlin.String?): RequestConfig<Unit> {
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf()
        // merchantCode is required and always sent. Each query value is a list, so one key could
        // carry repeated values, but a single value is stored here.
        localVariableQuery["merchantCode"] = listOf(merchantCode.toString())
        // A null transactionEventId leaves the key out of the query altogether, and no empty value
        // is sent. The headers below follow the same rule: each is added only when its argument is
        // non-null.
        transactionEventId?.apply { localVariableQuery["transactionEventId"] = listOf(transactionEventId.toString()) }
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        acceptLanguage?.apply { localVariableHeaders["Accept-Language"] = acceptLanguage.toString() }
        xFongId?.apply { localVariableHeaders["X-Fong-Id"] = xFongId.toString() }
        xSumupAppId?.apply { localVariableHeaders["X-Sumup-App-Id"] = xSumupAppId.toString() }
        xSumupDeviceSystemName?.apply { localVariableHeaders["X-Sumup-Device-System-Name"] = xSumupDeviceSystemName.toString() }
        xSumupDeviceSystemVersion?.apply { localVariableHeaders["X-Sumup-Device-System-Version"] = xSumupDeviceSystemVersion.toString() }
        xSumupDeviceModel?.apply { localVariableHeaders["X-Sumup-Device-Model"] = xSumupDeviceModel.toString() }
        xSumupDeviceManufacturer?.apply { localVariableHeaders["X-Sumup-Device-Manufacturer"] = xSumupDeviceManufacturer.toString() }
        xSumupDeviceId?.apply { localVariableHeaders["X-Sumup-Device-Id"] = xSumupDeviceId.toString() }
        xSumupClientVersion?.apply { localVariableHeaders["X-Sumup-Client-Version"] = xSumupClientVersion.toString() }
        xSumupClientId?.apply { localVariableHeaders["X-Sumup-Client-Id"] = xSumupClientId.toString() }
        xSumUpLocationLat?.apply { localVariableHeaders["X-SumUp-Location-Lat"] = xSumUpLocationLat.toString() }
        xSumUpLocationLon?.apply { localVariableHeaders["X-SumUp-Location-Lon"] = xSumUpLocationLon.toString() }
        xSumUpAppVersion?.apply { localVariableHeaders["X-SumUp-App-Version"] = xSumUpAppVersion.toString() }
        xDeviceFingerprint?.apply { localVariableHeaders["X-Device-Fingerprint"] = xDeviceFingerprint.toString() }
        // Set after the optional headers, so it always ends as "application/json" and nothing
        // above can replace it.
        localVariableHeaders["Accept"] = "application/json"

        // The path placeholder is replaced with the percent-encoded ID, so an ID containing "/" or
        // "?" stays in one segment. Authentication is off and there is no body, so the request
        // carries only the headers and query built above.
        return RequestConfig(
            method = RequestMethod.GET,
            path = "/api/v0.1/receipt-urls/transaction-id/{transactionId}".replace("{"+"transactionId"+"}", encodeURIComponent(transactionId.toString())),
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
            body = null
        )
    }

}
