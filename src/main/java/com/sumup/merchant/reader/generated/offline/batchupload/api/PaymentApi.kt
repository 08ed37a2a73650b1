/*
 * Sends one batch of offline transactions as a JSON POST to the terminals batch-upload endpoint
 * through OkHttp, then turns the HTTP answer into a typed result. terminalsBatchUploading calls
 * terminalsBatchUploadingWithHttpInfo, which gets headers and path from
 * terminalsBatchUploadingRequestConfig, builds the URL from baseUrl, serializes the body with
 * Moshi and suspends until OkHttp's callback fires. The raw answer is sorted into Redirection,
 * Informational, Success, ClientError or ServerError, and the outer method either unwraps Success
 * data or throws. The file-wide opt-in covers the reified Moshi adapter<T>() call used to parse
 * the response.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.sumup.merchant.reader.generated.offline.batchupload.api

import com.squareup.moshi.adapter
import com.sumup.merchant.reader.generated.offline.batchupload.api.infrastructure.ApiClient
import com.sumup.merchant.reader.generated.offline.batchupload.api.infrastructure.ApiResponse
import com.sumup.merchant.reader.generated.offline.batchupload.api.infrastructure.ClientError
import com.sumup.merchant.reader.generated.offline.batchupload.api.infrastructure.ClientException
import com.sumup.merchant.reader.generated.offline.batchupload.api.infrastructure.Informational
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
import com.sumup.merchant.reader.generated.offline.batchupload.model.TerminalsBatchUploadRequestApiModel
import com.sumup.merchant.reader.generated.offline.batchupload.model.TerminalsBatchUploadResponseApiModel

import java.io.IOException

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/** The payment API's offline batch upload: the terminal's offline transactions in one JSON request. */
class PaymentApi(
    baseUrl: kotlin.String = defaultBasePath,
    httpClient: OkHttpClient = ApiClient.defaultClient
) : ApiClient(baseUrl, httpClient) {
    companion object {
        /**
         * JvmStatic exposes the getter on PaymentApi itself, so Java callers need not go through
         * Companion.
         */
        @JvmStatic
        val defaultBasePath: String by lazy {
            // Read once, on first access, by the lazy delegate: set the system property before the
            // first PaymentApi is built with default arguments, because later changes are not
            // seen. The literal is the fallback when the property is unset.
            System.getProperties().getProperty("com.sumup.merchant.reader.generated.offline.batchupload.api.baseUrl", "https://api.example/api/v1")
        }
    }

    /**
     * Upload a batch of offline transactions
     * @param authorization value of the Authorization header
     * @param sumUpVersion value of the SumUp-Version header, left out when null
     * @param terminalsBatchUploadRequestApiModel the batch
     * @return TerminalsBatchUploadResponseApiModel
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException If the HTTP call fails
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    suspend fun terminalsBatchUploading(authorization: kotlin.String, sumUpVersion: kotlin.String?, terminalsBatchUploadRequestApiModel: TerminalsBatchUploadRequestApiModel) : TerminalsBatchUploadResponseApiModel = withContext(Dispatchers.IO) {
        // Both this block and the call below switch to Dispatchers.IO, so the inner withContext
        // adds no thread hop.
        val localVariableResponse = terminalsBatchUploadingWithHttpInfo(authorization = authorization, sumUpVersion = sumUpVersion, terminalsBatchUploadRequestApiModel = terminalsBatchUploadRequestApiModel)

        // The when is exhaustive over ResponseType, so every classified answer either returns data
        // or throws.
        when (localVariableResponse.responseType) {
            // Unchecked casts: the ApiResponse subtype is trusted to match its responseType, and
            // data to be the response model.
            ResponseType.Success -> (localVariableResponse as Success<*>).data as TerminalsBatchUploadResponseApiModel
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVariableResponse as ClientError<*>
                // orEmpty keeps a missing reason phrase from printing as the word null; the whole
                // response is passed along so callers can read its body and headers.
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVariableResponse as ServerError<*>
                // Unlike the client error text, this message also carries the response body
                // string.
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation terminalsBatchUploading
     */
    fun terminalsBatchUploadingRequestConfig(authorization: kotlin.String, sumUpVersion: kotlin.String?, terminalsBatchUploadRequestApiModel: TerminalsBatchUploadRequestApiModel): RequestConfig<TerminalsBatchUploadRequestApiModel> {
        val localVariableBody = terminalsBatchUploadRequestApiModel
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // Authorization is set on every request, from the caller's value only.
        localVariableHeaders["Authorization"] = authorization.toString()
        // SumUp-Version is added only when non-null; null leaves the header out entirely rather
        // than sending an empty value.
        sumUpVersion?.apply { localVariableHeaders["SumUp-Version"] = this.toString() }
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        // requiresAuthentication is false, and terminalsBatchUploadingWithHttpInfo never reads it;
        // the query map stays empty for this operation.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/terminals/batch-upload",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
            body = localVariableBody
        )
    }

    /**
     * Upload a batch of offline transactions, with the HTTP answer's status and headers
     */
    @Throws(IllegalStateException::class, IOException::class)
    suspend fun terminalsBatchUploadingWithHttpInfo(authorization: kotlin.String, sumUpVersion: kotlin.String?, terminalsBatchUploadRequestApiModel: TerminalsBatchUploadRequestApiModel) : ApiResponse<TerminalsBatchUploadResponseApiModel?> = withContext(Dispatchers.IO) {
        val localVariableConfig = terminalsBatchUploadingRequestConfig(authorization = authorization, sumUpVersion = sumUpVersion, terminalsBatchUploadRequestApiModel = terminalsBatchUploadRequestApiModel)
        // The leading slash is trimmed so the path is appended after the base path's segments
        // instead of replacing them, e.g. a base ending in /v1 becomes
        // .../v1/terminals/batch-upload. An unparsable baseUrl throws IllegalStateException before
        // any network work.
        val url = baseUrl.toHttpUrlOrNull()?.newBuilder()?.addEncodedPathSegments(localVariableConfig.path.trimStart('/')) ?: throw IllegalStateException("baseUrl is invalid.")
        // Each value in a list becomes its own repeated query parameter; with this operation's
        // empty map nothing is added.
        localVariableConfig.query.forEach { (key, values) ->
            values.forEach { value ->
                url.addQueryParameter(key, value)
            }
        }

        // The adapter is looked up by the request model's class, so the body is written exactly as
        // Moshi maps that class.
        val content = Serializer.moshi.adapter(TerminalsBatchUploadRequestApiModel::class.java).toJson(localVariableConfig.body)
        val baseRequest = Request.Builder().url(url.build()).post(content.toRequestBody("application/json".toMediaTypeOrNull()))
        // addHeader appends instead of replacing, so a key already on the builder would be sent
        // twice.
        for ((key, value) in localVariableConfig.headers) {
            baseRequest.addHeader(key, value)
        }
        val localVariableCall = client.newCall(baseRequest.build())

        // Bridges OkHttp's async callback into the coroutine: onFailure resumes with the
        // IOException, which then propagates out of this method, and cancelling the coroutine
        // cancels the in-flight call.
        val localVariableResponse = suspendCancellableCoroutine<Response> { continuation ->
            continuation.invokeOnCancellation { localVariableCall.cancel() }
            localVariableCall.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    continuation.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    continuation.resume(response)
                }
            })
        }

        // The body can be consumed only once; each branch below calls string() at most once.
        val localVarResponseBody = localVariableResponse.body
        return@withContext when {
            // Order matters: redirect and informational codes are checked first, then 2xx success.
            localVariableResponse.isRedirect -> Redirection(
                statusCode = localVariableResponse.code,
                headers = localVariableResponse.headers.toMultimap()
                )
            localVariableResponse.isInformational -> Informational(
                message = localVariableResponse.message,
                statusCode = localVariableResponse.code,
                headers = localVariableResponse.headers.toMultimap()
                )
            // A missing or empty body yields null data instead of a parse attempt; e.g. a 200 with
            // body "" gives Success(data = null).
            localVariableResponse.isSuccessful -> Success(
                data = localVarResponseBody?.string()?.takeIf { it.isNotEmpty() }?.let {
                    Serializer.moshi.adapter<TerminalsBatchUploadResponseApiModel?>().fromJson(it)
                },
                statusCode = localVariableResponse.code,
                headers = localVariableResponse.headers.toMultimap()
                )
            // The raw body text is kept unparsed so error details survive for ClientException.
            localVariableResponse.isClientError -> ClientError(
                message = localVariableResponse.message,
                body = localVarResponseBody?.string(),
                statusCode = localVariableResponse.code,
                headers = localVariableResponse.headers.toMultimap()
                )
            else -> ServerError(
                message = localVariableResponse.message,
                body = localVarResponseBody?.string(),
                statusCode = localVariableResponse.code,
                headers = localVariableResponse.headers.toMultimap()
                )
        }
    }
}
