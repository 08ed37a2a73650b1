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
 * Each operation builds a RequestConfig and hands it to the inherited ApiClient, which performs
 * the call with the given call factory and Moshi instance against baseUrl.
 */
class PaymentApi(
  baseUrl: String,
  http: okhttp3.Call.Factory,
  moshi: com.squareup.moshi.Moshi,
) : ApiClient(baseUrl, http, moshi) {

    /**
     * Request a receipt
     *
     * Runs on the IO dispatcher; informational and redirection responses are not supported,
     * client and server errors are thrown as [ClientException] and [ServerException].
     *
     * @param transactionEventId (optional) 
     * @param acceptLanguage (optional) 
     * @param xFongId (optional) 
     * @param xSumupAppId (optional) 
     * @param xSumupDeviceSystemName (optional) 
     * @param xSumupDeviceSystemVersion (optional) 
     * @param xSumupDeviceModel (optional) 
     * @param xSumupDeviceManufacturer (optional) 
     * @param xSumupDeviceId (optional) 
     * @param xSumupClientVersion (optional) 
     * @param xSumupClientId (optional) 
     * @param xSumUpLocationLat (optional) 
     * @param xSumUpLocationLon (optional) 
     * @param xSumUpAppVersion (optional) 
     * @param xDeviceFingerprint (optional) 
     * @param requestReceiptBodyApiModel the request payload
     * @return RequestReceiptResponseApiModel
     */
    suspend fun requestReceiptByTransactionIDv2(
          transactionId: kotlin.String, 
          merchantCode: kotlin.String, 
          authorization: kotlin.String, 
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
          xDeviceFingerprint: kotlin.String? = null, 
          requestReceiptBodyApiModel: RequestReceiptBodyApiModel
        ): RequestReceiptResponseApiModel = withContext(Dispatchers.IO) {
        

        // The WithHttpInfo call runs inside the IO context set up above, so the blocking HTTP work
        // stays off the caller's dispatcher.
        val localVarResponse = requestReceiptByTransactionIDv2WithHttpInfo(
            transactionId = transactionId,
            merchantCode = merchantCode,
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

        // Informational and Redirection responses throw UnsupportedOperationException instead of
        // ClientException or ServerException, so callers that only catch those two will not see
        // them.
        when (localVarResponse.responseType) {
            // The unchecked cast assumes the Success payload was deserialized as
            // RequestReceiptResponseApiModel; any other payload type fails here with
            // ClassCastException.
            ResponseType.Success -> (localVarResponse as Success<*>).data as RequestReceiptResponseApiModel
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                localVarResponse as ClientError<*>
                // A null message becomes an empty string, so a 404 with no message reads "Client
                // error : 404 " with a trailing space.
                throw ClientException("Client error : ${localVarResponse.statusCode} ${localVarResponse.message.orEmpty()}", localVarResponse.statusCode, localVarResponse) 
            }
            ResponseType.ServerError -> {
                localVarResponse as ServerError<*>
                // Unlike the client error branch, the server error message also includes the
                // response body, which may be long or hold server detail that ends up in logs.
                throw ServerException("Server error : ${localVarResponse.statusCode} ${localVarResponse.message.orEmpty()} ${localVarResponse.body}", localVarResponse.statusCode, localVarResponse) 
            }
        }
    }

    /**
     * To obtain the Request-Config for the operation requestReceiptByTransactionIDv2
     *
     * Optional headers and the transactionEventId query parameter are only set when not null.
     *
     * @return RequestConfig
     */
    fun requestReceiptByTransactionIDv2RequestConfig(transactionId: kotlin.String,
        merchantCode: kotlin.String,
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
    ) : RequestConfig<RequestReceiptBodyApiModel> {
        // The body parameter is nullable here, but the suspend wrapper always passes a non-null
        // payload.
        val localVariableBody = requestReceiptBodyApiModel
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        // The query map holds a list per key; transactionEventId is added as a single decimal
        // string only when present, so a null value leaves the parameter out entirely rather than
        // sending it empty.
        if (transactionEventId != null) {
            localVariableQuery["transactionEventId"] = listOf(transactionEventId.toString())
        }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // Authorization is always set, even when the string is empty, because it is the only
        // header parameter that is non-nullable.
        localVariableHeaders["Authorization"] = authorization.toString()
        // Each optional header is added only when its value is non-null; an empty string is still
        // sent as an empty header.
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

        // These are set after the optional headers, so they always hold these values for this
        // request.
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.POST,
            path = "/api/v2/merchants/{merchant_code}/request-receipt/transaction-id/{transactionId}".replace("{"+"transactionId"+"}", encodeURIComponent(transactionId.toString())).replace("{"+"merchant_code"+"}", encodeURIComponent(merchantCode.toString())),
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
            body = localVariableBody
        )
    }
}
