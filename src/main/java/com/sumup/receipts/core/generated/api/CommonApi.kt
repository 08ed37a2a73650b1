/*
 * Calls the receipt-URL endpoints, each of the four operations as a chain of three methods. The
 * RequestConfig method turns the arguments into a GET description with an encoded path, a query
 * map, a header map, a null body and no authentication. The WithHttpInfo method runs it on
 * Dispatchers.IO and returns an ApiResponse for any status. The plain method unwraps a Success
 * into ReceiptURLsResponseApiModel and throws for every other response type. Three WithHttpInfo
 * methods pass the config to the inherited request function, while
 * getReceiptURLsByTransationIDv2WithHttpInfo builds the URL, the request and the ApiResponse
 * itself. The only shared state is the base path and client handed to ApiClient.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.sumup.receipts.core.generated.api

import com.sumup.receipts.core.ContentDispositionBuilder
import com.sumup.receipts.core.FilePartHeaders
import com.sumup.receipts.core.FormBodyFactory
import com.sumup.receipts.core.JsonSerializer
import com.sumup.receipts.core.PartHeaders
import com.sumup.receipts.core.RequestBuilderFactory
import com.sumup.merchant.reader.generated.offline.batchupload.api.infrastructure.ApiClient
import com.sumup.merchant.reader.generated.offline.batchupload.api.infrastructure.ApiResponse
import com.sumup.merchant.reader.generated.offline.batchupload.api.infrastructure.ClientError
import com.sumup.merchant.reader.generated.offline.batchupload.api.infrastructure.ClientException
import com.sumup.merchant.reader.generated.offline.batchupload.api.infrastructure.EMPTY_REQUEST
import com.sumup.merchant.reader.generated.offline.batchupload.api.infrastructure.Informational
import com.sumup.merchant.reader.generated.offline.batchupload.api.infrastructure.PartConfig
import com.sumup.merchant.reader.generated.offline.batchupload.api.infrastructure.Redirection
import com.sumup.merchant.reader.generated.offline.batchupload.api.infrastructure.RequestConfig
import com.sumup.merchant.reader.generated.offline.batchupload.api.infrastructure.RequestMethod
import com.sumup.merchant.reader.generated.offline.batchupload.api.infrastructure.ResponseType
import com.sumup.merchant.reader.generated.offline.batchupload.api.infrastructure.Serializer
import com.sumup.merchant.reader.generated.offline.batchupload.api.infrastructure.ServerError
import com.sumup.merchant.reader.generated.offline.batchupload.api.infrastructure.ServerException
import com.sumup.merchant.reader.generated.offline.batchupload.api.infrastructure.Success
import com.sumup.merchant.reader.generated.offline.batchupload.api.infrastructure.isClientError
import com.sumup.merchant.reader.generated.offline.batchupload.api.infrastructure.isInformational
import com.sumup.receipts.core.generated.model.ReceiptURLsResponseApiModel
import com.squareup.moshi.adapter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.file.Files
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.io.copyTo
import kotlin.io.use
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers.Companion.toHeaders
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Both constructor arguments have defaults, so CommonApi() targets defaultBasePath with
 * ApiClient.defaultClient. They go straight to the ApiClient constructor, and the methods below
 * reach them only through inherited members such as baseUrl, client and request. Passing a
 * different OkHttpClient is therefore the way to change how calls are executed for every operation
 * of this instance.
 */
class CommonApi(basePath: kotlin.String = defaultBasePath, client: OkHttpClient = ApiClient.defaultClient) : ApiClient(basePath, client) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            CommonApiDefaultBasePath()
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
    /**
     * This is the deprecated v0.1 entry point keyed by transaction code. Every optional parameter
     * defaults to null, so a caller can pass only transactionCode and merchantCode. All seventeen
     * arguments go unchanged to getReceiptURLsByTransationCodeWithHttpInfo, and the ApiResponse
     * that comes back is converted below into a model or an exception.
     */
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
        // Named arguments bind each value to the parameter of the same name. Because most
        // parameters are nullable Strings, a positional call would still compile after a
        // reordering but would send values under the wrong headers; naming them rules that out.
        val localVariableResponse = getReceiptURLsByTransationCodeWithHttpInfo(transactionCode = transactionCode, merchantCode = merchantCode, transactionEventId = transactionEventId, acceptLanguage = acceptLanguage, xFongId = xFongId, xSumupAppId = xSumupAppId, xSumupDeviceSystemName = xSumupDeviceSystemName, xSumupDeviceSystemVersion = xSumupDeviceSystemVersion, xSumupDeviceModel = xSumupDeviceModel, xSumupDeviceManufacturer = xSumupDeviceManufacturer, xSumupDeviceId = xSumupDeviceId, xSumupClientVersion = xSumupClientVersion, xSumupClientId = xSumupClientId, xSumUpLocationLat = xSumUpLocationLat, xSumUpLocationLon = xSumUpLocationLon, xSumUpAppVersion = xSumUpAppVersion, xDeviceFingerprint = xDeviceFingerprint)

        // The when covers every ResponseType, so its value becomes the result of the withContext
        // block, and only Success produces one. For example, a 404 reaches the ClientError branch
        // and throws ClientException with the text "Client error : 404 " followed by the reason
        // phrase, if the server sent one.
        when (localVariableResponse.responseType) {
            // Success data is nullable. If it is null, the cast to the non-null model type throws,
            // so an empty or absent success body ends as an exception here rather than as a null
            // result.
            ResponseType.Success -> (localVariableResponse as Success<*>).data as ReceiptURLsResponseApiModel
            // Informational and Redirection responses also end the call, with
            // UnsupportedOperationException. A caller that catches only ClientException and
            // ServerException will therefore let these through.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVariableResponse as ClientError<*>
                // The client-error text holds the status code and message but not the response
                // body, unlike the server branch below. The whole ApiResponse is passed as the
                // third argument, so a catcher can still look at headers and body.
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVariableResponse as ServerError<*>
                // The server-error text appends the raw body string. When body is null, the string
                // template prints the word null in its place.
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
    /**
     * This is a pure builder with no I/O, so it can be called to inspect or log the request before
     * anything is sent. In this v0.1 operation merchantCode goes into the query string, not the
     * path.
     */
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
        // The value is typed Unit? and always null, which fixes the config type as
        // RequestConfig<kotlin.Unit> for a GET without payload.
        val localVariableBody: kotlin.Unit? = null
        // Each query key maps to a list, so one key could carry several values. Here merchantCode
        // is always present with exactly one value; for example, "M1" becomes merchantCode=[M1].
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf<String, List<String>>()
            .apply {
                put("merchantCode", listOf(merchantCode.toString()))
                // transactionEventId is added only when it is non-null. A null leaves the key out
                // instead of sending an empty value, and 42L becomes listOf("42").
                if (transactionEventId != null) {
                    put("transactionEventId", listOf(transactionEventId.toString()))
                }
            }
        // Headers are a plain map keyed by exact name, so each name holds one value and a later
        // write to the same key replaces the earlier one.
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // Every optional header below follows one rule: null means the header is not sent. An
        // empty string is not null, so it is still sent as an empty header value.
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
        // Latitude and longitude arrive as Strings and are copied as they are. Their number format
        // is therefore entirely up to the caller, since nothing here parses or rounds them.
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

        // Accept is written last and without a condition, so every config from this builder asks
        // for application/json. Accept-Language is a separate key and is not affected.
        localVariableHeaders["Accept"] = "application/json"

        // Here is a worked path. transactionCode "TX 1/2" is encoded to TX%201%2F2, giving
        // /api/v0.1/receipt-urls/transaction-code/TX%201%2F2, so a slash inside the code stays
        // within one path segment instead of splitting it.
        return RequestConfig(
            method = RequestMethod.GET,
            path = "/api/v0.1/receipt-urls/transaction-code/{transactionCode}".replace("{"+"transactionCode"+"}", encodeURIComponent(transactionCode.toString())),
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
            body = localVariableBody
        )
    }

    /**
     * Fetches the receipt URLs of a transaction and returns the whole HTTP response
     * (success, informational, redirection, client or server error) without throwing on error codes.
     *
     * @return ApiResponse<ReceiptURLsResponseApiModel?>
     */
    @Deprecated("This operation is deprecated.")
    suspend fun getReceiptURLsByTransationCodeWithHttpInfo(transactionCode: kotlin.String, merchantCode: kotlin.String, transactionEventId: kotlin.Long?, acceptLanguage: kotlin.String?, xFongId: kotlin.String?, xSumupAppId: kotlin.String?, xSumupDeviceSystemName: kotlin.String?, xSumupDeviceSystemVersion: kotlin.String?, xSumupDeviceModel: kotlin.String?, xSumupDeviceManufacturer: kotlin.String?, xSumupDeviceId: kotlin.String?, xSumupClientVersion: kotlin.String?, xSumupClientId: kotlin.String?, xSumUpLocationLat: kotlin.String?, xSumUpLocationLon: kotlin.String?, xSumUpAppVersion: kotlin.String?, xDeviceFingerprint: kotlin.String?) : ApiResponse<ReceiptURLsResponseApiModel?> = withContext(Dispatchers.IO) {
        // The config is built first and then handed to the inherited request function. Unit is
        // given as the request body type and the model as the type the response is read into. The
        // ApiResponse from request is returned without inspection.
        val localVariableConfig = getReceiptURLsByTransationCodeRequestConfig(transactionCode = transactionCode, merchantCode = merchantCode, transactionEventId = transactionEventId, acceptLanguage = acceptLanguage, xFongId = xFongId, xSumupAppId = xSumupAppId, xSumupDeviceSystemName = xSumupDeviceSystemName, xSumupDeviceSystemVersion = xSumupDeviceSystemVersion, xSumupDeviceModel = xSumupDeviceModel, xSumupDeviceManufacturer = xSumupDeviceManufacturer, xSumupDeviceId = xSumupDeviceId, xSumupClientVersion = xSumupClientVersion, xSumupClientId = xSumupClientId, xSumUpLocationLat = xSumUpLocationLat, xSumUpLocationLon = xSumUpLocationLon, xSumUpAppVersion = xSumUpAppVersion, xDeviceFingerprint = xDeviceFingerprint)

        val localVarResponse = request<Unit, ReceiptURLsResponseApiModel>(
            localVariableConfig
        )

        return@withContext localVarResponse
    }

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
        // Unlike getReceiptURLsByTransationCode, this method's parameters have no defaults. Every
        // nullable argument must be passed, explicitly as null when it is not used.
        val localVariableResponse = getReceiptURLsByTransationCodev2WithHttpInfo(transactionCode = transactionCode, merchantCode = merchantCode, transactionEventId = transactionEventId, acceptLanguage = acceptLanguage, xFongId = xFongId, xSumupAppId = xSumupAppId, xSumupDeviceSystemName = xSumupDeviceSystemName, xSumupDeviceSystemVersion = xSumupDeviceSystemVersion, xSumupDeviceModel = xSumupDeviceModel, xSumupDeviceManufacturer = xSumupDeviceManufacturer, xSumupDeviceId = xSumupDeviceId, xSumupClientVersion = xSumupClientVersion, xSumupClientId = xSumupClientId, xSumUpLocationLat = xSumUpLocationLat, xSumUpLocationLon = xSumUpLocationLon, xSumUpAppVersion = xSumUpAppVersion, xDeviceFingerprint = xDeviceFingerprint)

        // The mapping matches the deprecated operation. For example, a 503 becomes ServerException
        // with status 503, the reason phrase and the body text, and a 2xx with parsed data becomes
        // the return value.
        when (localVariableResponse.responseType) {
            // Only this branch returns a value. The cast throws if Success carries null data, as
            // with an empty body.
            ResponseType.Success -> (localVariableResponse as Success<*>).data as ReceiptURLsResponseApiModel
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            // 4xx results carry their status code and the original response into ClientException,
            // so callers can branch on the code without parsing the message.
            ResponseType.ClientError -> {
                val localVarError = localVariableResponse as ClientError<*>
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVariableResponse as ServerError<*>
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
        // Initialised to a bare null, this value has the inferred type Nothing?, which fits where
        // RequestConfig<Unit> expects a Unit? body.
        val localVariableBody = null
        // In v2 the query holds only transactionEventId, because merchantCode moves into the path.
        // The string template gives the same text as toString; for example, 7 becomes "7". With no
        // event ID, the map stays empty.
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf<String, List<String>>()
            .apply {
                if (transactionEventId != null) {
                    put("transactionEventId", listOf("$transactionEventId"))
                }
            }
        // The header map starts empty and receives only the values that are present, plus Accept
        // at the end.
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // ?.apply runs the block only for a non-null value, and inside it this is the String
        // itself, so toString() returns it unchanged. An empty string still produces the header.
        acceptLanguage?.apply { localVariableHeaders["Accept-Language"] = this.toString() }
        xFongId?.apply { localVariableHeaders["X-Fong-Id"] = this.toString() }
        xSumupAppId?.apply { localVariableHeaders["X-Sumup-App-Id"] = this.toString() }
        xSumupDeviceSystemName?.apply { localVariableHeaders["X-Sumup-Device-System-Name"] = this.toString() }
        xSumupDeviceSystemVersion?.apply { localVariableHeaders["X-Sumup-Device-System-Version"] = this.toString() }
        xSumupDeviceModel?.apply { localVariableHeaders["X-Sumup-Device-Model"] = this.toString() }
        xSumupDeviceManufacturer?.apply { localVariableHeaders["X-Sumup-Device-Manufacturer"] = this.toString() }
        // The device, client, location, app and fingerprint headers use the same skip-on-null
        // pattern. The exact header name spelling, including capitalisation, comes from these
        // literals.
        xSumupDeviceId?.apply { localVariableHeaders["X-Sumup-Device-Id"] = this.toString() }
        xSumupClientVersion?.apply { localVariableHeaders["X-Sumup-Client-Version"] = this.toString() }
        xSumupClientId?.apply { localVariableHeaders["X-Sumup-Client-Id"] = this.toString() }
        xSumUpLocationLat?.apply { localVariableHeaders["X-SumUp-Location-Lat"] = this.toString() }
        xSumUpLocationLon?.apply { localVariableHeaders["X-SumUp-Location-Lon"] = this.toString() }
        xSumUpAppVersion?.apply { localVariableHeaders["X-SumUp-App-Version"] = this.toString() }
        xDeviceFingerprint?.apply { localVariableHeaders["X-Device-Fingerprint"] = this.toString() }

        // Accept is set after all optional headers, so no argument can change it.
        localVariableHeaders["Accept"] = "application/json"

        // The placeholders are replaced in order, transactionCode first. Encoding turns '{' and
        // '}' into %7B and %7D, so text from the first value cannot form a second placeholder. For
        // example, merchantCode "M1" and transactionCode "ABC" give
        // /api/v2/merchants/M1/receipt-urls/transaction-code/ABC.
        return RequestConfig(
            method = RequestMethod.GET,
            path = "/api/v2/merchants/{merchant_code}/receipt-urls/transaction-code/{transactionCode}".replace("{"+"transactionCode"+"}", encodeURIComponent(transactionCode.toString())).replace("{"+"merchant_code"+"}", encodeURIComponent(merchantCode.toString())),
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
            body = localVariableBody
        )
    }

    /**
     * Get the receipt for a transaction, as the full API response with status code and headers.
     * The request is built by [getReceiptURLsByTransationCodev2RequestConfig] and executed on the IO dispatcher.
     *
     * @return ApiResponse holding the parsed ReceiptURLsResponseApiModel or the error details
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class)
    suspend fun getReceiptURLsByTransationCodev2WithHttpInfo(transactionCode: kotlin.String, merchantCode: kotlin.String, transactionEventId: kotlin.Long?, acceptLanguage: kotlin.String?, xFongId: kotlin.String?, xSumupAppId: kotlin.String?, xSumupDeviceSystemName: kotlin.String?, xSumupDeviceSystemVersion: kotlin.String?, xSumupDeviceModel: kotlin.String?, xSumupDeviceManufacturer: kotlin.String?, xSumupDeviceId: kotlin.String?, xSumupClientVersion: kotlin.String?, xSumupClientId: kotlin.String?, xSumUpLocationLat: kotlin.String?, xSumUpLocationLon: kotlin.String?, xSumUpAppVersion: kotlin.String?, xDeviceFingerprint: kotlin.String?) : ApiResponse<ReceiptURLsResponseApiModel?> = withContext(Dispatchers.IO) {
        // The @Throws annotation makes Java callers see IllegalStateException and IOException as
        // declared. The body only builds the config and delegates to request.
        val localVariableConfig = getReceiptURLsByTransationCodev2RequestConfig(transactionCode = transactionCode, merchantCode = merchantCode, transactionEventId = transactionEventId, acceptLanguage = acceptLanguage, xFongId = xFongId, xSumupAppId = xSumupAppId, xSumupDeviceSystemName = xSumupDeviceSystemName, xSumupDeviceSystemVersion = xSumupDeviceSystemVersion, xSumupDeviceModel = xSumupDeviceModel, xSumupDeviceManufacturer = xSumupDeviceManufacturer, xSumupDeviceId = xSumupDeviceId, xSumupClientVersion = xSumupClientVersion, xSumupClientId = xSumupClientId, xSumUpLocationLat = xSumUpLocationLat, xSumUpLocationLon = xSumUpLocationLon, xSumUpAppVersion = xSumUpAppVersion, xDeviceFingerprint = xDeviceFingerprint)

        // The ApiResponse from request is returned as it is, so this layer never turns an HTTP
        // status into an exception itself.
        return@withContext request<Unit, ReceiptURLsResponseApiModel>(
            localVariableConfig
        )
    }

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
        // Arguments are passed by position here, so their order must match
        // getReceiptURLsByTransationIDWithHttpInfo exactly. Swapping two String parameters there
        // would still compile and would send values under the wrong headers.
        val localVarResponse = getReceiptURLsByTransationIDWithHttpInfo(transactionId, merchantCode, transactionEventId, acceptLanguage, xFongId, xSumupAppId, xSumupDeviceSystemName, xSumupDeviceSystemVersion, xSumupDeviceModel, xSumupDeviceManufacturer, xSumupDeviceId, xSumupClientVersion, xSumupClientId, xSumUpLocationLat, xSumUpLocationLon, xSumUpAppVersion, xDeviceFingerprint)

        // The outcome is the same as for the other plain methods. Success yields the model,
        // Informational and Redirection throw UnsupportedOperationException, and 4xx and 5xx throw
        // ClientException and ServerException.
        when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as ReceiptURLsResponseApiModel
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            // The error response is kept inside the exception, so the body and headers of a 4xx
            // stay available to the caller.
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            // The server-error message includes the body string, which can make the message long
            // when the server returns a large error page.
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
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
        // The map is filled by direct assignment instead of apply. merchantCode goes in on every
        // call because the v0.1 transaction-id path has no place for it.
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf()
        localVariableQuery["merchantCode"] = listOf(merchantCode.toString())
        // The block runs only when the event ID is non-null. It reads the parameter by name, which
        // is smart-cast to Long there; for example, 1001 becomes listOf("1001").
        transactionEventId?.apply { localVariableQuery["transactionEventId"] = listOf(transactionEventId.toString()) }
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // Each of the fourteen optional headers is set only when its argument is non-null, and the
        // header names are the literal keys shown.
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
        // Accept goes in last, so it is present in every config this method returns.
        localVariableHeaders["Accept"] = "application/json"

        // The body is null, so this is a GET without payload. For example, transactionId "a b"
        // becomes /api/v0.1/receipt-urls/transaction-id/a%20b, with merchantCode travelling in the
        // query.
        return RequestConfig(
            method = RequestMethod.GET,
            path = "/api/v0.1/receipt-urls/transaction-id/{transactionId}".replace("{"+"transactionId"+"}", encodeURIComponent(transactionId.toString())),
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
            body = null
        )
    }

  /**
   * Requests the receipt URLs of a transaction on the IO dispatcher.
   *
   * @return the full [ApiResponse]; on success it holds the parsed [ReceiptURLsResponseApiModel]
   * @throws UnsupportedOperationException If the request or response body has an unsupported content type
   * @throws IllegalStateException If the base URL is invalid or the Accept header is missing
   */
  @Deprecated(
    message = "This operation is deprecated."
  )
  /**
   * No parameter has a default, so callers supply all seventeen values. The trailing comma after
   * the last parameter has no effect on the signature.
   */
  suspend fun getReceiptURLsByTransationIDWithHttpInfo(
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
  ): ApiResponse<ReceiptURLsResponseApiModel?> = withContext(Dispatchers.IO) {
    // Building the config only fills maps and strings. The network exchange is left to the request
    // call that follows.
    val localVariableConfig = getReceiptURLsByTransationIDRequestConfig(transactionId = transactionId, merchantCode = merchantCode, transactionEventId = transactionEventId, acceptLanguage = acceptLanguage, xFongId = xFongId, xSumupAppId = xSumupAppId, xSumupDeviceSystemName = xSumupDeviceSystemName, xSumupDeviceSystemVersion = xSumupDeviceSystemVersion, xSumupDeviceModel = xSumupDeviceModel, xSumupDeviceManufacturer = xSumupDeviceManufacturer, xSumupDeviceId = xSumupDeviceId, xSumupClientVersion = xSumupClientVersion, xSumupClientId = xSumupClientId, xSumUpLocationLat = xSumUpLocationLat, xSumUpLocationLon = xSumUpLocationLon, xSumUpAppVersion = xSumUpAppVersion, xDeviceFingerprint = xDeviceFingerprint)

    // The ApiResponse variant from request goes back to the caller unchanged.
    return@withContext request<Unit, ReceiptURLsResponseApiModel>(
      localVariableConfig
    )
  }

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
        // Named arguments, one per line, keep the seventeen values tied to their parameters in the
        // WithHttpInfo call.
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

        // Success returns the parsed model. Every other response type throws, and 4xx and 5xx keep
        // the response inside the exception.
        when (localVarResponse.responseType) {
        // The cast throws when the WithHttpInfo method produced null data. That happens for a
        // missing body, an empty JSON body, a literal JSON null, or an octet-stream body that is
        // not the model type.
        ResponseType.Success -> (localVarResponse as Success<*>).data as ReceiptURLsResponseApiModel
        ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
        ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
        ResponseType.ClientError -> {
            val localVarError = localVarResponse as ClientError<*>
            // The message holds the status code and reason phrase only. The error body is
            // reachable through the response passed along.
            throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
        }
        ResponseType.ServerError -> {
            val localVarError = localVarResponse as ServerError<*>
            // This is reached for every response the WithHttpInfo method classified as
            // ServerError, which there means any status not matched by the earlier checks.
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
        // The body stays null, so getReceiptURLsByTransationIDv2WithHttpInfo adds no Content-Type
        // and builds a GET with no payload.
        val localVariableBody: kotlin.Unit? = null
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf()
        // The event ID is the only query parameter in v2. It is added only when non-null, and 42
        // becomes listOf("42").
        transactionEventId?.apply { localVariableQuery["transactionEventId"] = listOf(this.toString()) }
        val localVariableHeaders: MutableMap<kotlin.String, String> = mutableMapOf()
        // Each optional header is written only when its argument is non-null, and inside apply
        // this is that String, copied unchanged.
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

        // Accept is fixed to application/json after the optional headers, so the Accept checks in
        // the WithHttpInfo method find it already set.
        localVariableHeaders["Accept"] = "application/json"

        // Both identifiers are encoded as single segments. For example, transactionId "t/1" and
        // merchantCode "M 2" give /api/v2/merchants/M%202/receipt-urls/transaction-id/t%2F1.
        return RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/api/v2/merchants/{merchant_code}/receipt-urls/transaction-id/{transactionId}".replace("{" + "transactionId" + "}", encodeURIComponent(transactionId.toString())).replace("{" + "merchant_code" + "}", encodeURIComponent(merchantCode.toString())),
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
            body = localVariableBody,
        )
    }

    /**
    * Get receipt URLs v2
    * Fetches the receipt URLs of a transaction by transactionId
    * @return ApiResponse holding the ReceiptURLsResponseApiModel
    */
    @Suppress("UNCHECKED_CAST")
    suspend fun getReceiptURLsByTransationIDv2WithHttpInfo(transactionId: kotlin.String, merchantCode: kotlin.String, transactionEventId: kotlin.Long?, acceptLanguage: kotlin.String?, xFongId: kotlin.String?, xSumupAppId: kotlin.String?, xSumupDeviceSystemName: kotlin.String?, xSumupDeviceSystemVersion: kotlin.String?, xSumupDeviceModel: kotlin.String?, xSumupDeviceManufacturer: kotlin.String?, xSumupDeviceId: kotlin.String?, xSumupClientVersion: kotlin.String?, xSumupClientId: kotlin.String?, xSumUpLocationLat: kotlin.String?, xSumUpLocationLon: kotlin.String?, xSumUpAppVersion: kotlin.String?, xDeviceFingerprint: kotlin.String?) : ApiResponse<ReceiptURLsResponseApiModel?> =  withContext(Dispatchers.IO) {

        // This method builds the request itself instead of calling request, using the inherited
        // baseUrl and client. The steps are: config, URL, header defaults, request builder, async
        // call, then classification of the response.
        val localVariableRequestConfig = getReceiptURLsByTransationIDv2RequestConfig(transactionId = transactionId, merchantCode = merchantCode, transactionEventId = transactionEventId, acceptLanguage = acceptLanguage, xFongId = xFongId, xSumupAppId = xSumupAppId, xSumupDeviceSystemName = xSumupDeviceSystemName, xSumupDeviceSystemVersion = xSumupDeviceSystemVersion, xSumupDeviceModel = xSumupDeviceModel, xSumupDeviceManufacturer = xSumupDeviceManufacturer, xSumupDeviceId = xSumupDeviceId, xSumupClientVersion = xSumupClientVersion, xSumupClientId = xSumupClientId, xSumUpLocationLat = xSumUpLocationLat, xSumUpLocationLon = xSumUpLocationLon, xSumUpAppVersion = xSumUpAppVersion, xDeviceFingerprint = xDeviceFingerprint)

        // baseUrl must parse as an http or https URL. A value without a scheme, such as
        // "host/api", parses to null and stops the call with IllegalStateException before anything
        // is sent.
        val localHostUrl = baseUrl.toHttpUrlOrNull() ?: throw IllegalStateException("baseUrl is invalid.")
        // The path is added as already-encoded segments, so %2F from encodeURIComponent is kept
        // rather than encoded again into %252F. trimStart removes the leading slash, which would
        // otherwise start an empty segment.
        val localVariableUrlBuilder = localHostUrl.newBuilder()
            .addEncodedPathSegments(localVariableRequestConfig.path.trimStart('/'))
        // Each value in a key's list becomes its own key=value pair, and addQueryParameter encodes
        // both parts. With transactionEventId 42 the URL ends in ?transactionEventId=42; with an
        // empty map, no query string is added.
        localVariableRequestConfig.query.forEach { query ->
            query.value.forEach { queryValue ->
                localVariableUrlBuilder.addQueryParameter(query.key, queryValue)
            }
        }
        val localVariableUrl = localVariableUrlBuilder.build()

        // Content-Type is defaulted only when there is a body and none was set. This writes into
        // the config's own header map, so those headers are later copied onto the request.
        if (localVariableRequestConfig.body != null && localVariableRequestConfig.headers["Content-Type"].isNullOrEmpty()) {
            localVariableRequestConfig.headers["Content-Type"] = "application/json"
        }

        // The v2 config already sets Accept, so this default only matters for a config built
        // without it.
        if (localVariableRequestConfig.headers["Accept"].isNullOrEmpty()) {
            localVariableRequestConfig.headers["Accept"] = "application/json"
        }

        if (localVariableRequestConfig.headers["Accept"].isNullOrEmpty()) {
            throw IllegalStateException("Missing Accept header. This is required.")
        }

        // The media type is reduced to its type and subtype in lower case for the comparisons
        // below. For example, "Application/JSON; charset=utf-8" becomes "application/json", and a
        // missing header stays null.
        val localVariableContentType = localVariableRequestConfig.headers["Content-Type"]?.substringBefore(";")?.lowercase(
            Locale.US)

        // The HTTP method decides how the request builder is created. The config from
        // getReceiptURLsByTransationIDv2RequestConfig is always GET, so for this operation only
        // the GET branch runs. The builder is held in localVariableBody and gets the headers and
        // build() below.
        val localVariableBody = when (localVariableRequestConfig.method) {
            // GET starts from RequestBuilderFactory.create with the URL and attaches no body,
            // whatever the config body holds.
            RequestMethod.GET -> RequestBuilderFactory.create(localVariableUrl)
            // HEAD uses a plain OkHttp builder, which sends no body.
            RequestMethod.HEAD -> Request.Builder().url(localVariableUrl).head()
            // DELETE, POST, PUT and PATCH use the same body selection. The first matching
            // condition wins, so a File body is sent as a file even when Content-Type says
            // multipart or JSON.
            RequestMethod.DELETE -> {
                val localVariableBuilder = RequestBuilderFactory.create(localVariableUrl)
                val requestBody = when {
                    // A File body uses the configured content type, or one guessed from the file
                    // when Content-Type was not set.
                    localVariableRequestConfig.body is File -> localVariableRequestConfig.body.asRequestBody((localVariableContentType ?: guessContentTypeFromFile(localVariableRequestConfig.body)).toMediaTypeOrNull())
                    // Multipart requires the body to be a Map from part name to PartConfig. Any
                    // other body fails this cast with ClassCastException before a request is made.
                    localVariableContentType == "multipart/form-data" -> {
                        val localVariableMultipartBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
                        (localVariableRequestConfig.body as Map<String, PartConfig<*>>).forEach {
                            val paramName = it.key
                            val paramPartConfig = it.value
                            // File parts get their Content-Disposition through FilePartHeaders,
                            // starting from the copied part headers, so the PartConfig's own map
                            // is not changed.
                            if (paramPartConfig.body is File) {
                                val partHeaders = paramPartConfig.headers.toMutableMap()
                                val fileName = (paramPartConfig.body as File).let {
                                    ContentDispositionBuilder.build("form-data; name=\"", paramName, "\"; filename=\"")
                                }
                                FilePartHeaders.build(paramPartConfig.body as File, fileName, '"', "Content-Disposition", partHeaders).let {
                                    // Each file part is streamed from its file, with a media type
                                    // guessed from that file.
                                    localVariableMultipartBuilder.addPart(it.toHeaders(), (paramPartConfig.body as File).asRequestBody(guessContentTypeFromFile(paramPartConfig.body as File).toMediaTypeOrNull()))
                                }
                            } else {
                                // Non-file parts are turned into text with parameterToString and
                                // sent with no media type.
                                val partHeaders = paramPartConfig.headers.toMutableMap()
                                PartHeaders.build("form-data; name=\"", paramName, '"', "Content-Disposition", partHeaders).let {
                                    localVariableMultipartBuilder.addPart(it.toHeaders(), parameterToString(paramPartConfig.body).toRequestBody(null))
                                }
                            }

                        }
                        // Parts appear in the order the map iterates its entries.
                        localVariableMultipartBuilder.build()
                    }
                    // Form encoding uses only each entry's key and body. The header map of each
                    // PartConfig is ignored on this path.
                    localVariableContentType == "application/x-www-form-urlencoded" -> {
                        val localVariableFormBuilder = FormBodyFactory.create(null, 1, null, localVariableRequestConfig.body, "null cannot be cast to non-null type kotlin.collections.Map<kotlin.String, com.sumup.receipts.core.generated.api.infrastructure.PartConfig<*>>")
                        (localVariableRequestConfig.body as Map<String, PartConfig<*>>).forEach {
                            localVariableFormBuilder.add(it.key, parameterToString(it.value.body))
                        }
                        localVariableFormBuilder.build()
                    }
                    // && binds tighter than ||, so this matches a missing Content-Type or any
                    // application/... type ending in json, such as application/problem+json.
                    // text/json does not match and falls through to the later branches.
                    localVariableContentType == null || localVariableContentType.startsWith("application/") && localVariableContentType.endsWith("json") -> {
                        when(localVariableRequestConfig.body) {
                            // A null body gives EMPTY_REQUEST, so delete() always receives a
                            // request body object.
                            null -> EMPTY_REQUEST
                            else -> JsonSerializer.toJson(Unit::class.java, localVariableRequestConfig.body, "toJson(...)").toRequestBody((localVariableContentType ?: "application/json").toMediaTypeOrNull())
                        }
                    }
                    // XML is refused before any request is built.
                    localVariableContentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                    // Raw bytes are sent only when Content-Type is application/octet-stream and
                    // the body really is a ByteArray. Any other body under that type reaches the
                    // final branch and throws.
                    localVariableContentType == "application/octet-stream" && localVariableRequestConfig.body is ByteArray -> (localVariableRequestConfig.body as ByteArray).toRequestBody("application/octet-stream".toMediaTypeOrNull())
                    else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, byte body and File body.")
                }
                // The builder is switched to DELETE with the selected body.
                localVariableBuilder.delete(requestBody)
            }
            // POST repeats the DELETE selection step for step. A change to one of these four
            // blocks has to be made in all of them to keep the methods consistent.
            RequestMethod.POST -> {
                val localVariableBuilder = RequestBuilderFactory.create(localVariableUrl)
                val requestBody = when {
                    // A File body is sent as is, with the configured media type or one guessed
                    // from the file.
                    localVariableRequestConfig.body is File -> localVariableRequestConfig.body.asRequestBody((localVariableContentType ?: guessContentTypeFromFile(localVariableRequestConfig.body)).toMediaTypeOrNull())
                    // Multipart for POST also needs a Map of PartConfig values, and each part gets
                    // its own Content-Disposition header.
                    localVariableContentType == "multipart/form-data" -> {
                        val localVariableMultipartBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
                        (localVariableRequestConfig.body as Map<String, PartConfig<*>>).forEach {
                            val paramName = it.key
                            val paramPartConfig = it.value
                            if (paramPartConfig.body is File) {
                                val partHeaders = paramPartConfig.headers.toMutableMap()
                                val fileName = (paramPartConfig.body as File).let {
                                    ContentDispositionBuilder.build("form-data; name=\"", paramName, "\"; filename=\"")
                                }
                                FilePartHeaders.build(paramPartConfig.body as File, fileName, '"', "Content-Disposition", partHeaders).let {
                                    localVariableMultipartBuilder.addPart(it.toHeaders(), (paramPartConfig.body as File).asRequestBody(guessContentTypeFromFile(paramPartConfig.body as File).toMediaTypeOrNull()))
                                }
                            } else {
                                val partHeaders = paramPartConfig.headers.toMutableMap()
                                // A plain value becomes the part text through parameterToString,
                                // and its headers are built from the name and the copied part
                                // headers.
                                PartHeaders.build("form-data; name=\"", paramName, '"', "Content-Disposition", partHeaders).let {
                                    localVariableMultipartBuilder.addPart(it.toHeaders(), parameterToString(paramPartConfig.body).toRequestBody(null))
                                }
                            }

                        }
                        localVariableMultipartBuilder.build()
                    }
                    // Form fields are added in map order, with each value converted by
                    // parameterToString.
                    localVariableContentType == "application/x-www-form-urlencoded" -> {
                        val localVariableFormBuilder = FormBodyFactory.create(null, 1, null, localVariableRequestConfig.body, "null cannot be cast to non-null type kotlin.collections.Map<kotlin.String, com.sumup.receipts.core.generated.api.infrastructure.PartConfig<*>>")
                        (localVariableRequestConfig.body as Map<String, PartConfig<*>>).forEach {
                            localVariableFormBuilder.add(it.key, parameterToString(it.value.body))
                        }
                        localVariableFormBuilder.build()
                    }
                    // A null body becomes EMPTY_REQUEST, because OkHttp refuses a POST without a
                    // request body.
                    localVariableContentType == null || localVariableContentType.startsWith("application/") && localVariableContentType.endsWith("json") -> {
                        when(localVariableRequestConfig.body) {
                            null -> EMPTY_REQUEST
                            else -> JsonSerializer.toJson(Unit::class.java, localVariableRequestConfig.body, "toJson(...)").toRequestBody((localVariableContentType ?: "application/json").toMediaTypeOrNull())
                        }
                    }
                    localVariableContentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                    // ByteArray bodies are sent only under application/octet-stream, with that
                    // media type stated explicitly.
                    localVariableContentType == "application/octet-stream" && localVariableRequestConfig.body is ByteArray -> (localVariableRequestConfig.body as ByteArray).toRequestBody("application/octet-stream".toMediaTypeOrNull())
                    else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, byte body and File body.")
                }
                // The builder becomes a POST carrying the selected body.
                localVariableBuilder.post(requestBody)
            }
            // PUT uses the same selection, and like POST it needs a non-null body, which
            // EMPTY_REQUEST provides when the config body is null.
            RequestMethod.PUT -> {
                val localVariableBuilder = RequestBuilderFactory.create(localVariableUrl)
                val requestBody = when {
                    // The File check runs first, so a File body ignores the Content-Type cases
                    // below.
                    localVariableRequestConfig.body is File -> localVariableRequestConfig.body.asRequestBody((localVariableContentType ?: guessContentTypeFromFile(localVariableRequestConfig.body)).toMediaTypeOrNull())
                    // The multipart body is built from the Map entries, so the cast fails for any
                    // non-Map body.
                    localVariableContentType == "multipart/form-data" -> {
                        val localVariableMultipartBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
                        (localVariableRequestConfig.body as Map<String, PartConfig<*>>).forEach {
                            val paramName = it.key
                            val paramPartConfig = it.value
                            if (paramPartConfig.body is File) {
                                val partHeaders = paramPartConfig.headers.toMutableMap()
                                val fileName = (paramPartConfig.body as File).let {
                                    ContentDispositionBuilder.build("form-data; name=\"", paramName, "\"; filename=\"")
                                }
                                FilePartHeaders.build(paramPartConfig.body as File, fileName, '"', "Content-Disposition", partHeaders).let {
                                    localVariableMultipartBuilder.addPart(it.toHeaders(), (paramPartConfig.body as File).asRequestBody(guessContentTypeFromFile(paramPartConfig.body as File).toMediaTypeOrNull()))
                                }
                            } else {
                                val partHeaders = paramPartConfig.headers.toMutableMap()
                                PartHeaders.build("form-data; name=\"", paramName, '"', "Content-Disposition", partHeaders).let {
                                    localVariableMultipartBuilder.addPart(it.toHeaders(), parameterToString(paramPartConfig.body).toRequestBody(null))
                                }
                            }

                        }
                        localVariableMultipartBuilder.build()
                    }
                    // Url-encoded bodies use only the keys and the string form of each part body.
                    localVariableContentType == "application/x-www-form-urlencoded" -> {
                        val localVariableFormBuilder = FormBodyFactory.create(null, 1, null, localVariableRequestConfig.body, "null cannot be cast to non-null type kotlin.collections.Map<kotlin.String, com.sumup.receipts.core.generated.api.infrastructure.PartConfig<*>>")
                        (localVariableRequestConfig.body as Map<String, PartConfig<*>>).forEach {
                            localVariableFormBuilder.add(it.key, parameterToString(it.value.body))
                        }
                        localVariableFormBuilder.build()
                    }
                    // A missing Content-Type counts as JSON, and the serialized body then gets
                    // application/json as its media type.
                    localVariableContentType == null || localVariableContentType.startsWith("application/") && localVariableContentType.endsWith("json") -> {
                        when(localVariableRequestConfig.body) {
                            null -> EMPTY_REQUEST
                            else -> JsonSerializer.toJson(Unit::class.java, localVariableRequestConfig.body, "toJson(...)").toRequestBody((localVariableContentType ?: "application/json").toMediaTypeOrNull())
                        }
                    }
                    localVariableContentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                    localVariableContentType == "application/octet-stream" && localVariableRequestConfig.body is ByteArray -> (localVariableRequestConfig.body as ByteArray).toRequestBody("application/octet-stream".toMediaTypeOrNull())
                    else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, byte body and File body.")
                }
                // The builder becomes a PUT carrying the selected body.
                localVariableBuilder.put(requestBody)
            }
            // PATCH uses the same selection as POST and PUT, and a null config body again becomes
            // EMPTY_REQUEST.
            RequestMethod.PATCH -> {
                val localVariableBuilder = RequestBuilderFactory.create(localVariableUrl)
                val requestBody = when {
                    // A File body is streamed with the configured or guessed media type.
                    localVariableRequestConfig.body is File -> localVariableRequestConfig.body.asRequestBody((localVariableContentType ?: guessContentTypeFromFile(localVariableRequestConfig.body)).toMediaTypeOrNull())
                    // Multipart needs a Map of PartConfig values, one part per entry.
                    localVariableContentType == "multipart/form-data" -> {
                        val localVariableMultipartBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
                        (localVariableRequestConfig.body as Map<String, PartConfig<*>>).forEach {
                            val paramName = it.key
                            val paramPartConfig = it.value
                            if (paramPartConfig.body is File) {
                                val partHeaders = paramPartConfig.headers.toMutableMap()
                                val fileName = (paramPartConfig.body as File).let {
                                    ContentDispositionBuilder.build("form-data; name=\"", paramName, "\"; filename=\"")
                                }
                                FilePartHeaders.build(paramPartConfig.body as File, fileName, '"', "Content-Disposition", partHeaders).let {
                                    localVariableMultipartBuilder.addPart(it.toHeaders(), (paramPartConfig.body as File).asRequestBody(guessContentTypeFromFile(paramPartConfig.body as File).toMediaTypeOrNull()))
                                }
                            } else {
                                val partHeaders = paramPartConfig.headers.toMutableMap()
                                PartHeaders.build("form-data; name=\"", paramName, '"', "Content-Disposition", partHeaders).let {
                                    localVariableMultipartBuilder.addPart(it.toHeaders(), parameterToString(paramPartConfig.body).toRequestBody(null))
                                }
                            }

                        }
                        localVariableMultipartBuilder.build()
                    }
                    // The form branch adds each entry as a field and ignores per-part headers.
                    localVariableContentType == "application/x-www-form-urlencoded" -> {
                        val localVariableFormBuilder = FormBodyFactory.create(null, 1, null, localVariableRequestConfig.body, "null cannot be cast to non-null type kotlin.collections.Map<kotlin.String, com.sumup.receipts.core.generated.api.infrastructure.PartConfig<*>>")
                        (localVariableRequestConfig.body as Map<String, PartConfig<*>>).forEach {
                            localVariableFormBuilder.add(it.key, parameterToString(it.value.body))
                        }
                        localVariableFormBuilder.build()
                    }
                    // A JSON or missing Content-Type serializes the body through JsonSerializer,
                    // and a null body gives EMPTY_REQUEST.
                    localVariableContentType == null || localVariableContentType.startsWith("application/") && localVariableContentType.endsWith("json") -> {
                        when(localVariableRequestConfig.body) {
                            null -> EMPTY_REQUEST
                            else -> JsonSerializer.toJson(Unit::class.java, localVariableRequestConfig.body, "toJson(...)").toRequestBody((localVariableContentType ?: "application/json").toMediaTypeOrNull())
                        }
                    }
                    // XML bodies are refused with UnsupportedOperationException.
                    localVariableContentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                    localVariableContentType == "application/octet-stream" && localVariableRequestConfig.body is ByteArray -> (localVariableRequestConfig.body as ByteArray).toRequestBody("application/octet-stream".toMediaTypeOrNull())
                    else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, byte body and File body.")
                }
                // The builder becomes a PATCH carrying the selected body.
                localVariableBuilder.patch(requestBody)
            }
            // OPTIONS is set through method() with a null body, which OkHttp accepts for that
            // method name.
            RequestMethod.OPTIONS -> Request.Builder().url(localVariableUrl).method("OPTIONS", null)
        }

        // addHeader appends rather than replaces, and each config header has one value, so every
        // name is added once. OkHttp rejects values with characters outside printable ASCII, such
        // as a newline or a non-ASCII Accept-Language, by throwing IllegalArgumentException.
        localVariableRequestConfig.headers.forEach { header -> localVariableBody.addHeader(header.key, header.value) }

        // The coroutine suspends until OkHttp answers. enqueue runs the call on OkHttp's own
        // threads, so the IO thread taken by withContext is not blocked while the request is in
        // flight.
        val localVarResponse = suspendCancellableCoroutine<Response> { cont ->
            val call = client.newCall(localVariableBody.build())
            // Cancelling the coroutine cancels the HTTP call, so a cancelled caller does not leave
            // a request running.
            cont.invokeOnCancellation { call.cancel() }
            call.enqueue(object : Callback {
                // Transport failures such as timeouts or refused connections resume with the
                // IOException. It is thrown out of this method instead of being wrapped in an
                // ApiResponse.
                override fun onFailure(call: Call, e: IOException) {
                    cont.resumeWithException(e)
                }

                // Any HTTP status counts as a response here, including 4xx and 5xx. The status is
                // classified only after resumption.
                override fun onResponse(call: Call, response: Response) {
                    cont.resume(response)
                }
            })
        }

        // The let is plain, not ?.let, so it runs even when the response has no Content-Type and
        // then receives null. The checks go in a fixed order: redirect, informational, success,
        // client error, and everything else becomes ServerError.
        localVarResponse.header("Content-Type")?.substringBefore(";")?.lowercase(Locale.US).let { localVariableResponseContentType ->
            if (localVarResponse.isRedirect) {
                // OkHttp counts 300, 301, 302, 303, 307 and 308 as redirects. Only the code and
                // headers are kept here, and the body is not read.
                return@withContext Redirection(localVarResponse.code, localVarResponse.headers.toMultimap())
            } else if (localVarResponse.isInformational) {
                // Informational keeps the reason phrase, code and headers, again without reading
                // the body.
                return@withContext Informational(localVarResponse.message, localVarResponse.code, localVarResponse.headers.toMultimap())
            } else if (localVarResponse.isSuccessful) {
                // A null body gives Success with null data, which the plain wrapper's cast then
                // rejects.
                val localVarResponseBody = localVarResponse.body
                return@withContext Success(data =
                          when {
                              localVarResponseBody == null -> null
                              // The body is streamed to a temporary file only when the model class
                              // is File itself. Otherwise this branch is skipped and the
                              // content-type checks decide.
                              ReceiptURLsResponseApiModel::class.java == File::class.java -> {
                                  // File responses are streamed into a temporary file
                                  val tempFile = Files.createTempFile("tmp.com.sumup.receipts.core.generated.api", null).toFile()
                                  // The temporary file is removed when the JVM exits, not when the
                                  // result is dropped, so files pile up for the life of the
                                  // process.
                                  tempFile.deleteOnExit()
                                  // use closes the response stream and the file stream even if
                                  // copying fails partway.
                                  localVarResponseBody.byteStream().use { inputStream ->
                                      FileOutputStream(tempFile).use { tempFileOutputStream ->
                                          inputStream.copyTo(tempFileOutputStream)
                                      }
                                  }
                                  // The File is returned under the model type and is valid only
                                  // when the two types are the same class.
                                  tempFile as ReceiptURLsResponseApiModel
                              }
                              // A missing Content-Type is treated as JSON. string() reads the
                              // whole body into memory, and an empty string gives null data rather
                              // than a parse error.
                              localVariableResponseContentType == null || localVariableResponseContentType.startsWith("application/") && localVariableResponseContentType.endsWith("json") ->
                                  localVarResponseBody.string().let {
                                      if (it.isNotEmpty()) {
                                      // typeOf keeps the nullable model type, so a literal JSON
                                      // null also gives null data. Malformed JSON makes fromJson
                                      // throw, and that exception leaves this method.
                                      Serializer.moshi.adapter<ReceiptURLsResponseApiModel?>(typeOf<ReceiptURLsResponseApiModel?>()).fromJson(it)
                                  } else {
                                      null
                                  }
                              }
                              // Octet-stream bodies are read as bytes, and the safe cast gives
                              // null unless the ByteArray is itself the model type.
                              localVariableResponseContentType == "application/octet-stream" -> localVarResponseBody.bytes() as? ReceiptURLsResponseApiModel
                              else -> throw UnsupportedOperationException("responseBody currently only supports JSON body.")                        },
                    statusCode = localVarResponse.code,
                    headers = localVarResponse.headers.toMultimap())
            } else if (localVarResponse.isClientError) {
                // The error body is read into a String so it outlives the response. The plain
                // wrapper methods build their exception text from message and code, and for server
                // errors also from this body.
                return@withContext ClientError(
                    message = localVarResponse.message,
                    body = localVarResponse.body?.string(),
                    statusCode = localVarResponse.code,
                    headers = localVarResponse.headers.toMultimap())
            } else {
                // Every status not matched above ends here. Besides 5xx, that includes any code
                // the earlier checks leave out, which is then reported as a server error.
                return@withContext ServerError(
                    message = localVarResponse.message,
                    body = localVarResponse.body?.string(),
                    statusCode = localVarResponse.code,
                    headers = localVarResponse.headers.toMultimap())
            }
        }
    }

}
