/*
 * Builds and sends POST requests that ask for the receipt of a transaction, found either by
 * transaction code or by transaction ID, in a v0.1 form and in a v2 form whose path also carries a
 * merchant code. Each of the four operations has three layers. A RequestConfig builder turns the
 * arguments into a method, path, query map and header map. A WithHttpInfo suspend method hands
 * that config to the inherited request function on the IO dispatcher and returns the raw
 * ApiResponse. A plain suspend method unwraps the success data or throws. Beyond the base path and
 * OkHttp client passed to ApiClient, the class keeps no state, so the methods can be called in any
 * order. The four v0.1 methods carry @Deprecated; the v2 methods do not.
 */
package com.sumup.receipts.core.generated.api

import com.sumup.merchant.reader.generated.offline.batchupload.api.infrastructure.ApiClient
import com.sumup.merchant.reader.generated.offline.batchupload.api.infrastructure.ApiResponse
import com.sumup.merchant.reader.generated.offline.batchupload.api.infrastructure.ClientError
import com.sumup.merchant.reader.generated.offline.batchupload.api.infrastructure.ClientException
import com.sumup.merchant.reader.generated.offline.batchupload.api.infrastructure.RequestConfig
import com.sumup.merchant.reader.generated.offline.batchupload.api.infrastructure.RequestMethod
import com.sumup.merchant.reader.generated.offline.batchupload.api.infrastructure.ResponseType
import com.sumup.merchant.reader.generated.offline.batchupload.api.infrastructure.ServerError
import com.sumup.merchant.reader.generated.offline.batchupload.api.infrastructure.ServerException
import com.sumup.merchant.reader.generated.offline.batchupload.api.infrastructure.Success
import com.sumup.receipts.core.generated.model.RequestReceiptBodyApiModel
import com.sumup.receipts.core.generated.model.RequestReceiptResponseApiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.OkHttpClient

/**
 * Both constructor arguments go straight to ApiClient, which owns the base path and the HTTP
 * client. When basePath is omitted the default argument reads defaultBasePath, and when client is
 * omitted ApiClient.defaultClient is used. Every method below calls the inherited request function
 * to execute the call and decode the body. This class itself only shapes configs and interprets
 * the ApiResponse that comes back.
 */
class PaymentApi(basePath: kotlin.String = defaultBasePath, client: OkHttpClient = ApiClient.defaultClient) : ApiClient(basePath, client) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            // With the default lazy mode this initializer runs at most once, on the first read,
            // and that read is synchronized. Every later construction without a basePath reuses
            // the same string instead of calling PaymentApiDefaultBasePath() again.
            PaymentApiDefaultBasePath()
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
        // Each argument is forwarded by name, so the order of parameters between the layers does
        // not matter. The outer withContext has already moved to Dispatchers.IO, so the nested
        // withContext in the callee finds the same dispatcher and does not need another thread
        // switch.
        val localVariableResponse = requestReceiptByTransactionCodeWithHttpInfo(transactionCode = transactionCode, authorization = authorization, transactionEventId = transactionEventId, acceptLanguage = acceptLanguage, xFongId = xFongId, xSumupAppId = xSumupAppId, xSumupDeviceSystemName = xSumupDeviceSystemName, xSumupDeviceSystemVersion = xSumupDeviceSystemVersion, xSumupDeviceModel = xSumupDeviceModel, xSumupDeviceManufacturer = xSumupDeviceManufacturer, xSumupDeviceId = xSumupDeviceId, xSumupClientVersion = xSumupClientVersion, xSumupClientId = xSumupClientId, xSumUpLocationLat = xSumUpLocationLat, xSumUpLocationLon = xSumUpLocationLon, xSumUpAppVersion = xSumUpAppVersion, xDeviceFingerprint = xDeviceFingerprint, requestReceiptBodyApiModel = requestReceiptBodyApiModel)

        // The when is the last expression of the withContext block, so its value becomes the
        // return value. Only the Success branch produces a value; every other branch throws. The
        // when therefore turns the five-way ApiResponse into either a receipt model or an
        // exception.
        when (localVariableResponse.responseType) {
            // The cast assumes a response reporting ResponseType.Success is a Success instance.
            // The ApiResponse is typed with a nullable receipt, so a Success whose data is null
            // makes the cast to the non-null RequestReceiptResponseApiModel throw instead of
            // returning null.
            ResponseType.Success -> (localVariableResponse as Success<*>).data as RequestReceiptResponseApiModel
            // 1xx and 3xx outcomes become UnsupportedOperationException, not ClientException or
            // ServerException. A caller that only catches those two exception types will not catch
            // these.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            // No redirect is followed here. Whatever the inherited request function returns as
            // Redirection is turned into an exception.
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            // For a 4xx outcome the message holds only the status code and the error message, with
            // a null message turned into an empty string. For example, status 404 with no message
            // gives "Client error : 404 " followed by nothing. The full response object rides
            // along inside the exception.
            ResponseType.ClientError -> {
                val localVarError = localVariableResponse as ClientError<*>
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVariableResponse)
            }
            // Unlike the client-error branch, the server-error message also appends the response
            // body. A string template renders a null body as the text null, so status 503 with no
            // message and no body gives "Server error : 503  null".
            ResponseType.ServerError -> {
                val localVarError = localVariableResponse as ServerError<*>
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
        // The body is optional here and is passed through unchanged, so a null model yields a
        // config with a null body.
        val localVariableBody = requestReceiptBodyApiModel
        // The query map holds lists of values per key, although this method only ever puts a
        // one-element list under a single key. When transactionEventId is null the map stays
        // empty.
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf<String, List<String>>()
            .apply {
                // A Long is rendered in decimal, so an id of 42 becomes the entry
                // transactionEventId mapped to the list containing "42".
                if (transactionEventId != null) {
                    put("transactionEventId", listOf(transactionEventId.toString()))
                }
            }
        // mutableMapOf keeps insertion order, so headers are stored in the order they are put. A
        // call can carry from 3 headers (Authorization, Content-Type, Accept) up to 17, when all
        // 14 optional values are supplied.
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf<String, String>().apply {
                // Authorization is the only header that is always copied from the caller. The
                // value is taken as given, so any scheme prefix must already be part of the
                // string.
                put("Authorization", authorization.toString())
                // The checks test for null only, so an empty string is still sent as a header with
                // an empty value. To leave a header out, pass null.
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
                // Content-Type and Accept are fixed and put last. Their keys differ from every
                // optional header name, so nothing set earlier is overwritten and callers cannot
                // change either value through this method.
                put("Content-Type", "application/json")
                put("Accept", "application/json")
            }

        // The transaction code is percent-encoded as a single path segment before it replaces the
        // placeholder. For example, "AB CD/1" becomes "AB%20CD%2F1", so a slash in the code cannot
        // add an extra path level.
        val localVariableConfig = RequestConfig<RequestReceiptBodyApiModel>(
            method = RequestMethod.POST,
            path = "/api/v0.1/request-receipt/transaction-code/{transactionCode}".replace("{"+"transactionCode"+"}", encodeURIComponent(transactionCode.toString())),
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
            body = localVariableBody
        )

        // The method builds a value and has no side effects. It can be called on its own to
        // inspect the exact method, path, query and headers a request would use.
        return localVariableConfig
    }

    // Percent-encodes a single path segment by letting OkHttp build a throwaway URL.
    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

    /**
     * Request receipt
     * Request receipt by transaction code and transaction id
     * @return ApiResponse holding the receipt response or the redirection, informational or error details
     */
    @Suppress("UNCHECKED_CAST")
    @Deprecated(message = "This operation is deprecated.")
    suspend fun requestReceiptByTransactionCodeWithHttpInfo(transactionCode: kotlin.String, authorization: kotlin.String, transactionEventId: kotlin.Long?, acceptLanguage: kotlin.String?, xFongId: kotlin.String?, xSumupAppId: kotlin.String?, xSumupDeviceSystemName: kotlin.String?, xSumupDeviceSystemVersion: kotlin.String?, xSumupDeviceModel: kotlin.String?, xSumupDeviceManufacturer: kotlin.String?, xSumupDeviceId: kotlin.String?, xSumupClientVersion: kotlin.String?, xSumupClientId: kotlin.String?, xSumUpLocationLat: kotlin.String?, xSumUpLocationLon: kotlin.String?, xSumUpAppVersion: kotlin.String?, xDeviceFingerprint: kotlin.String?, requestReceiptBodyApiModel: RequestReceiptBodyApiModel?): ApiResponse<RequestReceiptResponseApiModel?> = withContext(
        Dispatchers.IO) {
        // The config is built before any network work, inside the IO context the wrapper already
        // entered.
        val localVariableConfig = requestReceiptByTransactionCodeRequestConfig(transactionCode = transactionCode, authorization = authorization, transactionEventId = transactionEventId, acceptLanguage = acceptLanguage, xFongId = xFongId, xSumupAppId = xSumupAppId, xSumupDeviceSystemName = xSumupDeviceSystemName, xSumupDeviceSystemVersion = xSumupDeviceSystemVersion, xSumupDeviceModel = xSumupDeviceModel, xSumupDeviceManufacturer = xSumupDeviceManufacturer, xSumupDeviceId = xSumupDeviceId, xSumupClientVersion = xSumupClientVersion, xSumupClientId = xSumupClientId, xSumUpLocationLat = xSumUpLocationLat, xSumUpLocationLon = xSumUpLocationLon, xSumUpAppVersion = xSumUpAppVersion, xDeviceFingerprint = xDeviceFingerprint, requestReceiptBodyApiModel = requestReceiptBodyApiModel)

        // The inherited request function receives the config with the body type and the expected
        // response type. It returns an ApiResponse for every HTTP status family, so this layer
        // itself never throws ClientException or ServerException.
        return@withContext request<RequestReceiptBodyApiModel, RequestReceiptResponseApiModel>(
            localVariableConfig
        )
    }

    /**
     * Unlike the v0.1 wrapper, this v2 wrapper has no default values: every optional header and
     * the body must be passed explicitly, even when null. It is not marked deprecated, and its
     * path is scoped by merchantCode.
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
            // The call goes to the v2 WithHttpInfo method. It keeps the same argument names as
            // v0.1, with merchantCode as the only addition.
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

            // This mapping of response types matches the v0.1 wrappers: success data is returned,
            // 1xx and 3xx throw UnsupportedOperationException, 4xx throws ClientException and 5xx
            // throws ServerException.
            when (localVariableResponse.responseType) {
                // A Success with null data makes this cast throw, because the declared return type
                // is non-null.
                ResponseType.Success -> {
                    (localVariableResponse as Success<*>).data as RequestReceiptResponseApiModel
                }
                ResponseType.Informational -> {
                    throw UnsupportedOperationException("Client does not support Informational responses.")
                }

                ResponseType.Redirection -> {
                    throw UnsupportedOperationException("Client does not support Redirection responses.")
                }

                // The thrown ClientException carries the status code and the whole response, so
                // callers can inspect the error details beyond the message text.
                ResponseType.ClientError -> {
                    val localVariableError = localVariableResponse as ClientError<*>
                    throw ClientException(
                        "Client error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()}",
                        localVariableError.statusCode,
                        localVariableResponse
                    )
                }

                // The body is included only in server-error messages; for example, status 500 with
                // message "x" and body "y" reads "Server error : 500 x y".
                ResponseType.ServerError -> {
                    val localVariableError = localVariableResponse as ServerError<*>
                    throw ServerException(
                        "Server error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()} ${localVariableError.body}",
                        localVariableError.statusCode,
                        localVariableResponse
                    )
                }
            }
        }

    /**
     * The resulting config has the same shape as the v0.1 transaction-code config. Only the path
     * differs, with an extra merchant_code segment in the v2 route.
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
        // The body may be null and is passed through as is.
        val localVariableBody = requestReceiptBodyApiModel
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        // ?.apply runs the block only for a non-null id. plusAssign with a Pair puts the entry, so
        // this gives the same single-entry map as the v0.1 builder.
        transactionEventId?.apply { localVariableQuery.plusAssign(
            "transactionEventId" to listOf("$transactionEventId")
        ) }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // toString on a String returns the same value, so the header is exactly the caller's
        // authorization string.
        localVariableHeaders["Authorization"] = authorization.toString()
        // Each ?.apply line skips a null value, while a non-null value, even an empty string, is
        // stored under its header name. Inside apply the receiver is the value itself, and the
        // block refers to the parameter by name.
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

        // These two fixed headers are set after all optional ones, and no optional key shares
        // their names.
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        // Both placeholders are filled with percent-encoded values. OkHttp encodes braces in a
        // path segment, so a merchant code cannot bring in a literal "{transactionCode}" that the
        // second replace would then fill. The order of the two replace calls therefore does not
        // change the result. For example, merchant "M1" and code "T 9" give
        // /api/v2/merchants/M1/request-receipt/transaction-code/T%209.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/api/v2/merchants/{merchant_code}/request-receipt/transaction-code/{transactionCode}".replace("{" + "merchant_code" + "}", encodeURIComponent(merchantCode.toString())).replace("{" + "transactionCode" + "}", encodeURIComponent(transactionCode.toString())),
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
            body = localVariableBody
        )
    }

    /**
    * Requests a receipt for the given merchant and transaction code and returns
    * the whole HTTP outcome.
    *
    * @return ApiResponse<RequestReceiptResponseApiModel?> holding a redirection,
    * informational, success, client error or server error response
    * @throws IllegalStateException If the base URL is invalid
    * @throws UnsupportedOperationException If the request or response content
    * type is not supported
    */
    @Suppress("UNCHECKED_CAST")
    suspend fun requestReceiptByTransactionCodev2WithHttpInfo(merchantCode: kotlin.String, transactionCode: kotlin.String, authorization: kotlin.String, transactionEventId: kotlin.Long?, acceptLanguage: kotlin.String?, xFongId: kotlin.String?, xSumupAppId: kotlin.String?, xSumupDeviceSystemName: kotlin.String?, xSumupDeviceSystemVersion: kotlin.String?, xSumupDeviceModel: kotlin.String?, xSumupDeviceManufacturer: kotlin.String?, xSumupDeviceId: kotlin.String?, xSumupClientVersion: kotlin.String?, xSumupClientId: kotlin.String?, xSumUpLocationLat: kotlin.String?, xSumUpLocationLon: kotlin.String?, xSumUpAppVersion: kotlin.String?, xDeviceFingerprint: kotlin.String?, requestReceiptBodyApiModel: RequestReceiptBodyApiModel?) : ApiResponse<RequestReceiptResponseApiModel?> = withContext(Dispatchers.IO) {
        // Building the config first means a bad argument in path encoding fails before any request
        // is sent.
        val localVariableConfig = requestReceiptByTransactionCodev2RequestConfig(merchantCode = merchantCode, transactionCode = transactionCode, authorization = authorization, transactionEventId = transactionEventId, acceptLanguage = acceptLanguage, xFongId = xFongId, xSumupAppId = xSumupAppId, xSumupDeviceSystemName = xSumupDeviceSystemName, xSumupDeviceSystemVersion = xSumupDeviceSystemVersion, xSumupDeviceModel = xSumupDeviceModel, xSumupDeviceManufacturer = xSumupDeviceManufacturer, xSumupDeviceId = xSumupDeviceId, xSumupClientVersion = xSumupClientVersion, xSumupClientId = xSumupClientId, xSumUpLocationLat = xSumUpLocationLat, xSumUpLocationLon = xSumUpLocationLon, xSumUpAppVersion = xSumUpAppVersion, xDeviceFingerprint = xDeviceFingerprint, requestReceiptBodyApiModel = requestReceiptBodyApiModel)

        // The ApiResponse is obtained without any check of its type. Errors come back as
        // ClientError or ServerError values, not as exceptions.
        val localVarResponse = request<RequestReceiptBodyApiModel, RequestReceiptResponseApiModel>(
            localVariableConfig
        )

        // The last expression of the withContext block is its result, so the raw response is
        // returned unchanged for the caller to branch on.
        localVarResponse
    }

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
    /**
     * None of these parameters has a default value, so all seventeen optional arguments must be
     * given, null included.
     */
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
        // Named arguments let requestReceiptBodyApiModel be passed third here even though it is
        // declared last. Moving it changes nothing.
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

        // The when is again the return expression: only Success returns a model, and every other
        // response type throws.
        when (localVariableResponse.responseType) {
            // A Success carrying null data makes this non-null cast throw.
            ResponseType.Success -> (localVariableResponse as Success<*>).data as RequestReceiptResponseApiModel
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            // For example, status 401 with message "unauthorized" produces "Client error : 401
            // unauthorized".
            ResponseType.ClientError -> {
                val localVarError = localVariableResponse as ClientError<*>
                throw ClientException(
                    "Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}",
                    localVarError.statusCode,
                    localVariableResponse
                )
            }
            // The response body is appended only here, so a 5xx message can be much longer than a
            // 4xx message.
            ResponseType.ServerError -> {
                val localVarError = localVariableResponse as ServerError<*>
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
     * This builder follows the v0.1 transaction-code builder, except that the path is keyed by
     * transaction ID.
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
        // The explicit kotlin.String and kotlin.collections.List type arguments give the same map
        // type as the declared MutableMap<String, List<String>>.
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf<kotlin.String, kotlin.collections.List<kotlin.String>>().apply {
            if (transactionEventId != null) {
                put("transactionEventId", listOf(transactionEventId.toString()))
            }
        }
        // The indexed assignment this[key] = value inside apply is the same as put. The map is
        // filled in place and then assigned.
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf<kotlin.String, kotlin.String>().apply {
            // The Authorization header is always present, while the optional headers below are
            // added only for non-null values, an empty string included.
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
            // The fixed JSON headers come last and cannot be overridden by any argument.
            this["Content-Type"] = "application/json"
            this["Accept"] = "application/json"
        }

        // The literal "{transactionId}" placeholder is replaced by the encoded ID. Headers are
        // named before query here, which is harmless because the arguments are passed by name. The
        // body argument is passed directly and may be null.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/api/v0.1/request-receipt/transaction-id/{transactionId}".replace("{transactionId}", encodeURIComponent(transactionId.toString())),
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = false,
            body = requestReceiptBodyApiModel
        )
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
        // The config is built first. Its path, headers and query are the same whether or not the
        // deprecated wrapper above made this call.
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

        // The config is passed by the named parameter requestConfig, with the same types as in the
        // other layers: the receipt body model out and the receipt response model in.
        return@withContext request<RequestReceiptBodyApiModel, RequestReceiptResponseApiModel>(
                requestConfig = localVarRequest
        )
    }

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
        

        // This wrapper requires a non-null body, while the WithHttpInfo and RequestConfig layers
        // it calls accept null. Only direct callers of those lower layers can send a request
        // without a body.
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

        // As in the other wrappers, only Success yields a value. A Success with null data makes
        // the non-null cast throw.
        when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as RequestReceiptResponseApiModel
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                // This statement-level cast smart-casts localVarResponse to ClientError for the
                // rest of the block, so statusCode and message can be read without a separate
                // variable. A mismatching type throws ClassCastException here.
                localVarResponse as ClientError<*>
                throw ClientException("Client error : ${localVarResponse.statusCode} ${localVarResponse.message.orEmpty()}", localVarResponse.statusCode, localVarResponse) 
            }
            ResponseType.ServerError -> {
                // The same smart cast to ServerError also makes body available for the message,
                // which appends the body after the status code and message.
                localVarResponse as ServerError<*>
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
        // The body is kept as passed, including null, so this config builder can be used for
        // requests without a body.
        val localVariableBody = requestReceiptBodyApiModel
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        // An id of 7 becomes the one-element list holding "7" under transactionEventId.
        if (transactionEventId != null) {
            localVariableQuery["transactionEventId"] = listOf(transactionEventId.toString())
        }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // The caller's authorization string is the only credential this config carries, and
        // requiresAuthentication stays false below.
        localVariableHeaders["Authorization"] = authorization.toString()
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

        // The fixed JSON headers are set after the optional ones and share no key with them.
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        // The transactionId placeholder is replaced before merchant_code, the reverse of the v2
        // transaction-code builder. Encoding turns braces into percent escapes, so neither value
        // can create a placeholder for the other and the result is the same in either order. For
        // example, ID "a/b" and merchant "M1" give
        // /api/v2/merchants/M1/request-receipt/transaction-id/a%2Fb.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/api/v2/merchants/{merchant_code}/request-receipt/transaction-id/{transactionId}".replace("{"+"transactionId"+"}", encodeURIComponent(transactionId.toString())).replace("{"+"merchant_code"+"}", encodeURIComponent(merchantCode.toString())),
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
            body = localVariableBody
        )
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
    suspend fun requestReceiptByTransactionIDv2WithHttpInfo(transactionId: String, merchantCode: String, authorization: String, transactionEventId: Long?, acceptLanguage: String?, xFongId: String?, xSumupAppId: String?, xSumupDeviceSystemName: String?, xSumupDeviceSystemVersion: String?, xSumupDeviceModel: String?, xSumupDeviceManufacturer: String?, xSumupDeviceId: String?, xSumupClientVersion: String?, xSumupClientId: String?, xSumUpLocationLat: String?, xSumUpLocationLon: String?, xSumUpAppVersion: String?, xDeviceFingerprint: String?, requestReceiptBodyApiModel: RequestReceiptBodyApiModel?) : ApiResponse<RequestReceiptResponseApiModel?> =
        withContext(Dispatchers.IO) {
            // All arguments, including a possibly null body, are forwarded to the config builder
            // inside the IO context.
            val localVariableConfig = requestReceiptByTransactionIDv2RequestConfig(transactionId = transactionId, merchantCode = merchantCode, authorization = authorization, transactionEventId = transactionEventId, acceptLanguage = acceptLanguage, xFongId = xFongId, xSumupAppId = xSumupAppId, xSumupDeviceSystemName = xSumupDeviceSystemName, xSumupDeviceSystemVersion = xSumupDeviceSystemVersion, xSumupDeviceModel = xSumupDeviceModel, xSumupDeviceManufacturer = xSumupDeviceManufacturer, xSumupDeviceId = xSumupDeviceId, xSumupClientVersion = xSumupClientVersion, xSumupClientId = xSumupClientId, xSumUpLocationLat = xSumUpLocationLat, xSumUpLocationLon = xSumUpLocationLon, xSumUpAppVersion = xSumUpAppVersion, xDeviceFingerprint = xDeviceFingerprint, requestReceiptBodyApiModel = requestReceiptBodyApiModel)

            // The response is returned whatever its type. Only the requestReceiptByTransactionIDv2
            // wrapper turns error types into exceptions.
            return@withContext request<RequestReceiptBodyApiModel, RequestReceiptResponseApiModel>(
                localVariableConfig
            )
        }

}
