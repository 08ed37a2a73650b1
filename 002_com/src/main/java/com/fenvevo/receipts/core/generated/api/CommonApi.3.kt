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

/**
 * Request building and response handling are kept apart: the RequestConfig method only assembles
 * method, path, query and headers, while the suspend method executes it and maps each response
 * type to a result or exception.
 */
class CommonApi: ApiClient() {

    /**
    *
    * Get URLs of receipt for customer, merchant, and document
    * 
    * @param transactionCode Receipt identifier
    * @param merchantCode Merchant Code
    * @param transactionEventId Transaction event id
    * @param acceptLanguage Accept Language
    * @param xFongId Fong Id
    * @param xSumupAppId SumUp App Id
    * @param xSumupDeviceSystemName SumUp Device System Name
    * @param xSumupDeviceSystemVersion SumUp Device System Version
    * @param xSumupDeviceModel SumUp Device Model
    * @param xSumupDeviceManufacturer SumUp Device Manufacturer
    * @param xSumupDeviceId SumUp Device Id
    * @param xSumupClientVersion SumUp Client Version
    * @param xSumupClientId SumUp Client Id
    * @param xSumUpLocationLat SumUp Location Latitude
    * @param xSumUpLocationLon SumUp Location Longitude
    * @param xSumUpAppVersion SumUp App Version
    * @param xDeviceFingerprint Device Fingerprint
    * @return ReceiptURLsResponseApiModel
    */
    
    @Suppress("UNCHECKED_CAST")
    suspend fun getReceiptURLsByTransationCodev2(transactionCode: kotlin.String, merchantCode: kotlin.String, transactionEventId: kotlin.Long?, acceptLanguage: kotlin.String?, xFongId: kotlin.String?, xSumupAppId: kotlin.String?, xSumupDeviceSystemName: kotlin.String?, xSumupDeviceSystemVersion: kotlin.String?, xSumupDeviceModel: kotlin.String?, xSumupDeviceManufacturer: kotlin.String?, xSumupDeviceId: kotlin.String?, xSumupClientVersion: kotlin.String?, xSumupClientId: kotlin.String?, xSumUpLocationLat: kotlin.String?, xSumUpLocationLon: kotlin.String?, xSumUpAppVersion: kotlin.String?, xDeviceFingerprint: kotlin.String?) : ReceiptURLsResponseApiModel = withContext(Dispatchers.IO) {
        // The call runs on Dispatchers.IO because the underlying request blocks; this keeps
        // callers on the main dispatcher from stalling.
        val localVariableResponse = getReceiptURLsByTransationCodev2WithHttpInfo(transactionCode = transactionCode, merchantCode = merchantCode, transactionEventId = transactionEventId, acceptLanguage = acceptLanguage, xFongId = xFongId, xSumupAppId = xSumupAppId, xSumupDeviceSystemName = xSumupDeviceSystemName, xSumupDeviceSystemVersion = xSumupDeviceSystemVersion, xSumupDeviceModel = xSumupDeviceModel, xSumupDeviceManufacturer = xSumupDeviceManufacturer, xSumupDeviceId = xSumupDeviceId, xSumupClientVersion = xSumupClientVersion, xSumupClientId = xSumupClientId, xSumUpLocationLat = xSumUpLocationLat, xSumUpLocationLon = xSumUpLocationLon, xSumUpAppVersion = xSumUpAppVersion, xDeviceFingerprint = xDeviceFingerprint)

        // Every non-success response type ends in an exception, so callers only ever get a parsed
        // model back; handling of 1xx and 3xx is left to the caller via
        // UnsupportedOperationException.
        when (localVariableResponse.responseType) {
            // The cast is unchecked: it trusts that the response body was already deserialized as
            // ReceiptURLsResponseApiModel, which the @Suppress above acknowledges.
            ResponseType.Success -> (localVariableResponse as Success<*>).data as ReceiptURLsResponseApiModel
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVariableResponse as ClientError<*>
                // The full response is passed along with the status code so callers can inspect
                // the error body without parsing the message text.
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVariableResponse as ServerError<*>
                // Unlike the client-error branch, the server-error message also includes the raw
                // response body, which may be long or null and then prints as "null".
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVariableResponse)
            }
        }
    }

    /**
    *
    * To obtain the URLs of receipt for customer, merchant, and document from Transaction Code. 
    *
    * @param transactionCode Receipt identifier
    * @param merchantCode Merchant Code
    * @param transactionEventId Transaction event id
    * @param acceptLanguage Accept Language
    * @param xFongId Fong Id
    * @param xSumupAppId SumUp App Id
    * @param xSumupDeviceSystemName SumUp Device System Name
    * @param xSumupDeviceSystemVersion SumUp Device System Version
    * @param xSumupDeviceModel SumUp Device Model
    * @param xSumupDeviceManufacturer SumUp Device Manufacturer
    * @param xSumupDeviceId SumUp Device Id
    * @param xSumupClientVersion SumUp Client Version
    * @param xSumupClientId SumUp Client Id
    * @param xSumUpLocationLat SumUp Location Latitude
    * @param xSumUpLocationLon SumUp Location Longitude
    * @param xSumUpAppVersion SumUp App Version
    * @param xDeviceFingerprint Device Fingerprint
    * @return RequestConfig
    */
    fun getReceiptURLsByTransationCodev2RequestConfig(transactionCode: kotlin.String, merchantCode: kotlin.String, transactionEventId: kotlin.Long?, acceptLanguage: kotlin.String?, xFongId: kotlin.String?, xSumupAppId: kotlin.String?, xSumupDeviceSystemName: kotlin.String?, xSumupDeviceSystemVersion: kotlin.String?, xSumupDeviceModel: kotlin.String?, xSumupDeviceManufacturer: kotlin.String?, xSumupDeviceId: kotlin.String?, xSumupClientVersion: kotlin.String?, xSumupClientId: kotlin.String?, xSumUpLocationLat: kotlin.String?, xSumUpLocationLon: kotlin.String?, xSumUpAppVersion: kotlin.String?, xDeviceFingerprint: kotlin.String?) : RequestConfig<Unit> {
        // The request is a GET with no body, so the body stays null and the config is typed as
        // RequestConfig<Unit>.
        val localVariableBody = null
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf<String, List<String>>()
            .apply {
                // The query parameter is only added when an event id is given; a null id leaves
                // the query map empty rather than sending an empty value.
                if (transactionEventId != null) {
                    put("transactionEventId", listOf("$transactionEventId"))
                }
            }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // Each optional header is set only when its argument is non-null, so a null argument omits
        // the header entirely. An empty string is still sent as an empty header value.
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

        // Accept is written last and unconditionally, so the response is always requested as JSON
        // regardless of the other headers.
        localVariableHeaders["Accept"] = "application/json"

        // Each path placeholder is replaced with its percent-encoded value, so a code containing
        // "/" or "?" stays inside one path segment and cannot change the route or add a query. The
        // placeholder names differ in style ("merchant_code" vs "transactionCode") and must match
        // the template text exactly, or the literal braces are sent.
        return RequestConfig(
            method = RequestMethod.GET,
            path = "/api/v2/merchants/{merchant_code}/receipt-urls/transaction-code/{transactionCode}".replace("{"+"transactionCode"+"}", encodeURIComponent(transactionCode.toString())).replace("{"+"merchant_code"+"}", encodeURIComponent(merchantCode.toString())),
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
            body = localVariableBody
        )
    }

}
