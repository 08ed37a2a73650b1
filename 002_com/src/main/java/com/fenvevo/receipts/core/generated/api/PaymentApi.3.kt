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

@Suppress("BlockingMethodInNonBlockingContext")
class PaymentApi : ApiClient() {

    /**
     * Runs the request on Dispatchers.IO, so it can be called from the main thread; the blocking
     * call inside withContext is why the inspection warning is suppressed on the class.
     */
    suspend fun requestReceiptByTransactionCodev2(
        merchantCode: String,
        transactionCode: String,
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
        requestReceiptBodyApiModel: RequestReceiptBodyApiModel?
    ): RequestReceiptResponseApiModel =
        withContext(Dispatchers.IO) {
            val localVariableResponse = requestReceiptByTransactionCodev2WithHttpInfo(
                merchantCode = merchantCode,
                transactionCode = transactionCode,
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

            // Only a Success response returns a value; every other response type ends in an
            // exception, so callers never receive a partial or null result.
            when (localVariableResponse.responseType) {
                ResponseType.Success -> {
                    (localVariableResponse as Success<*>).data as RequestReceiptResponseApiModel
                }
                ResponseType.Informational -> {
                    throw UnsupportedOperationException("Client does not support Informational responses.")
                }

                ResponseType.Redirection -> {
                    throw UnsupportedOperationException("Client does not support Redirection responses.")
                }

                ResponseType.ClientError -> {
                    val localVariableError = localVariableResponse as ClientError<*>
                    // The message uses orEmpty(), so a missing message leaves a trailing space
                    // after the status code instead of the text "null".
                    throw ClientException(
                        "Client error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()}",
                        localVariableError.statusCode,
                        localVariableResponse
                    )
                }

                ResponseType.ServerError -> {
                    val localVariableError = localVariableResponse as ServerError<*>
                    // Unlike the client error message, the server error message also includes the
                    // response body, which may be null and then prints as "null".
                    throw ServerException(
                        "Server error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()} ${localVariableError.body}",
                        localVariableError.statusCode,
                        localVariableResponse
                    )
                }
            }
        }

    /**
     * Builds the POST request for a receipt by transaction code without sending it. The body may
     * be null, in which case the config carries no body.
     */
    fun requestReceiptByTransactionCodev2RequestConfig(
        merchantCode: String,
        transactionCode: String,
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
        requestReceiptBodyApiModel: RequestReceiptBodyApiModel?
    ): RequestConfig<RequestReceiptBodyApiModel> {
        val localVariableBody = requestReceiptBodyApiModel
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        // The key is added only when transactionEventId is non-null, so a null id sends no query
        // parameter at all rather than an empty value.
        transactionEventId?.apply { localVariableQuery.putAll(
            "transactionEventId" to listOf("$transactionEventId")
        ) }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        localVariableHeaders["Authorization"] = authorization.toString()
        // Each optional header is set only when its argument is non-null; a null value omits the
        // header entirely, while an empty string is still sent as an empty header.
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

        // Content-Type and Accept are written after the optional headers, so they always end as
        // application/json regardless of the arguments.
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        // Both path segments are URL-encoded before substitution, so a merchant or transaction
        // code containing "/" or "?" stays inside its segment instead of changing the route.
        // requiresAuthentication is false because the caller supplies the Authorization header
        // directly.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/api/v2/merchants/{merchant_code}/request-receipt/transaction-code/{transactionCode}".replace("{" + "merchant_code" + "}", encodeURIComponent(merchantCode.toString())).replace("{" + "transactionCode" + "}", encodeURIComponent(transactionCode.toString())),
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
            body = localVariableBody
        )
    }
}
