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
import okhttp3.OkHttpClient

class CommonApi(basePath: String, client: OkHttpClient) :
    ApiClient(basePath, client) {

    /**
     * Returns receipt URLs for the specified transaction.
     * Runs the request on the IO dispatcher and maps the response type to the result or an exception.
     * @return ReceiptURLsResponseApiModel
     */
    suspend fun getReceiptURLsByTransationIDv2(
        transactionId: kotlin.String,
        merchantCode: kotlin.String,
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
    ): ReceiptURLsResponseApiModel = withContext(Dispatchers.IO) {
        // Runs inside the IO context switched to above, so the blocking HTTP call never occupies
        // the caller's dispatcher.
        val localVarResponse = getReceiptURLsByTransationIDv2WithHttpInfo(
            transactionId = transactionId,
            merchantCode = merchantCode,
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
        )

        when (localVarResponse.responseType) {
        // The cast is unchecked: a body of another type fails here with ClassCastException rather
        // than at deserialization, and a null Success payload also fails this non-null cast.
        ResponseType.Success -> (localVarResponse as Success<*>).data as ReceiptURLsResponseApiModel
        // Informational and redirection responses are not followed or retried; any such status
        // surfaces as an exception to the caller.
        ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
        ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
        ResponseType.ClientError -> {
            val localVarError = localVarResponse as ClientError<*>
            // The whole response is kept on the exception so callers can inspect status and
            // headers; message is null-safe via orEmpty, so a missing reason prints as an empty
            // string.
            throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
        }
        ResponseType.ServerError -> {
            val localVarError = localVarResponse as ServerError<*>
            // Unlike the client-error message, this one appends the raw response body, so whatever
            // the server returned ends up in the exception text.
            throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVarResponse)
        }
    }
    }

    /**
     * Builds the GET request for the receipt URLs of a transaction.
     * Only non-null optional values are sent, as query parameter or header.
     * @return RequestConfig
     */
    @Suppress("UNCHECKED_CAST")
    fun getReceiptURLsByTransationIDv2RequestConfig(
        transactionId: kotlin.String,
        merchantCode: kotlin.String,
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
    ): RequestConfig<kotlin.Unit> {
        // GET carries no body, so the body stays null and the config is typed on Unit.
        val localVariableBody: kotlin.Unit? = null
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf()
        // A null event ID omits the parameter entirely rather than sending an empty value; a value
        // of 42 becomes transactionEventId=42 as a single-element list.
        transactionEventId?.apply { localVariableQuery["transactionEventId"] = listOf(this.toString()) }
        val localVariableHeaders: MutableMap<kotlin.String, String> = mutableMapOf()
        // Each header is added only when its argument is non-null; an empty string is still sent
        // as an empty header value.
        acceptLanguage?.apply { localVariableHeaders["Accept-Language"] = this.toString() }
        xFongId?.apply { localVariableHeaders["X-Fong-Id"] = this.toString() }
        xSumupAppId?.apply { localVariableHeaders["X-Sumup-App-Id"] = this.toString() }
        xSumupDeviceSystemName?.apply { localVariableHeaders["X-Sumup-Device-System-Name"] = this.toString() }
        xSumupDeviceSystemVersion?.apply { localVariableHeaders["X-Sumup-Device-System-Version"] = this.toString() }
        xSumupDeviceModel?.apply { localVariableHeaders["X-Sumup-Device-Model"] = this.toString() }
        xSumupDeviceManufacturer?.apply { localVariableHeaders["X-Sumup-Device-Manufacturer"] = this.toString() }
        xSumupDeviceId?.apply { localVariableHeaders["X-Sumup-Device-Id"] = this.toString() }
        xSumupClientVersion?.apply { localVariableHeaders["X-Sumup-Client-Version"] = this.toString() }
        xSumupClientId?.apply { localVariableHeaders["X-Sumup-Client-Id"] = this.toString() }
        xSumUpLocationLat?.apply { localVariableHeaders["X-SumUp-Location-Lat"] = this.toString() }
        xSumUpLocationLon?.apply { localVariableHeaders["X-SumUp-Location-Lon"] = this.toString() }
        xSumUpAppVersion?.apply { localVariableHeaders["X-SumUp-App-Version"] = this.toString() }
        xDeviceFingerprint?.apply { localVariableHeaders["X-Device-Fingerprint"] = this.toString() }

        // Set after the optional headers, so it is always sent as JSON and cannot be overridden
        // through the parameters above.
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/api/v2/merchants/{merchant_code}/receipt-urls/transaction-id/{transactionId}".replace("{" + "transactionId" + "}", encodeURIComponent(transactionId.toString())).replace("{" + "merchant_code" + "}", encodeURIComponent(merchantCode.toString())),
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
            body = localVariableBody,
        )
    }
}
