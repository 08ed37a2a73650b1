/*
 * Calls two GET endpoints of an offline service: one reads limits using a caller-supplied
 * Authorization header, and the other runs a health check for a country code using an
 * X-Sumup-Reader header. Each operation has three layers. A RequestConfig builder fixes the
 * method, path, headers and a null body. A WithHttpInfo call turns that config into an OkHttp
 * request, suspends on Dispatchers.IO until the enqueued call finishes, and wraps the outcome in
 * an ApiResponse subtype chosen by status. A plain call unwraps the Success data or throws. The
 * file-wide opt-in lets the reified Moshi adapter<T>() extension be used when parsing responses.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.sumup.merchant.reader.generated.offline.batchupload.api

import com.squareup.moshi.adapter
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
import com.sumup.merchant.reader.generated.offline.batchupload.model.OfflineHealthCheckResponseApiModel
import com.sumup.merchant.reader.generated.offline.batchupload.model.OfflineLimitsResponseApiModel

import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.util.Locale

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.Headers.Companion.toHeaders
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Adds only operations on top of ApiClient: the base path and client go straight to the
 * superclass, and baseUrl and client used below come from it. With no arguments, the base path
 * comes from defaultBasePath and the client from ApiClient.defaultClient.
 */
class OfflineApi(
    basePath: kotlin.String = defaultBasePath,
    client: OkHttpClient = ApiClient.defaultClient
) : ApiClient(basePath, client) {
    /**
     * Holds the default base path so it can serve as a constructor default before any instance
     * exists.
     */
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            // The second argument is used only when the key is not set at all.
            System.getProperties().getProperty("com.sumup.merchant.reader.generated.offline.batchupload.api.baseUrl", "https://api.example/api/v1")
        }
    }

    /**
     * Percent-encodes one path segment by having OkHttp build a throwaway URL with the value as
     * its only segment, then reading back the encoded form; the scheme and host are never sent.
     * For example, "a b/c" comes back as "a%20b%2Fc", so a slash inside the value cannot add an
     * extra path level.
     */
    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

    /**
     * Retrieve offline limits
     * @param authorization value of the Authorization header
     * @return OfflineLimitsResponseApiModel
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException If the HTTP call fails
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    suspend fun mobileEdgeWebOfflineControllerLimits(authorization: kotlin.String) : OfflineLimitsResponseApiModel = withContext(Dispatchers.IO) {
        // Delegates to the WithHttpInfo variant, which does the request and the parsing. This
        // layer only maps the wrapped result to a value or an exception.
        val localVariableResponse = mobileEdgeWebOfflineControllerLimitsWithHttpInfo(authorization = authorization)

        // The when is exhaustive over ResponseType, so it works as an expression, and the Success
        // branch's value becomes the function result.
        when (localVariableResponse.responseType) {
            // data is null when the response had no body or an empty one; the cast to the non-null
            // model type then throws rather than returning null, so callers of this method never
            // receive null.
            ResponseType.Success -> (localVariableResponse as Success<*>).data as OfflineLimitsResponseApiModel
            // 1xx and redirect statuses become exceptions instead of being handled, and the status
            // code is not part of these messages.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVariableResponse as ClientError<*>
                // The message joins the status code and reason phrase, e.g. 404 with "Not Found"
                // gives "Client error : 404 Not Found". The whole ClientError, including its body
                // text, travels with the exception for callers that need more detail.
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVariableResponse as ServerError<*>
                // Unlike the client error message, this one also appends the response body text,
                // which prints as "null" when there was no body.
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation mobileEdgeWebOfflineControllerLimits
     *
     * @param authorization value of the Authorization header
     * @return RequestConfig
     */
    fun mobileEdgeWebOfflineControllerLimitsRequestConfig(authorization: kotlin.String): RequestConfig<Unit> {
        // The null literal fits the RequestConfig<Unit> body slot; this GET always carries no
        // body.
        val localVariableBody = null
        // Left empty because this operation has no query parameters, but the WithHttpInfo layer
        // still iterates it.
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // Passed through verbatim with no prefix added, so the caller supplies the complete header
        // value.
        localVariableHeaders["Authorization"] = authorization.toString()
        // Set here, so the Accept defaulting and check in the WithHttpInfo layer find it already
        // present.
        localVariableHeaders["Accept"] = "application/json"

        // requiresAuthentication is false; the Authorization header above is the only credential
        // this config carries.
        return RequestConfig(
            method = RequestMethod.GET,
            path = "/offline/limits",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
            body = localVariableBody
        )
    }

    /**
     * Retrieve offline limits
     * @param authorization value of the Authorization header
     * @return ApiResponse<OfflineLimitsResponseApiModel?>
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException If the HTTP call fails
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class)
    suspend fun mobileEdgeWebOfflineControllerLimitsWithHttpInfo(authorization: kotlin.String) : ApiResponse<OfflineLimitsResponseApiModel?> = withContext(Dispatchers.IO) {
        // A fresh config is built on every call, so the writes below into its headers map do not
        // carry over to later calls.
        val localVariableConfig = mobileEdgeWebOfflineControllerLimitsRequestConfig(authorization = authorization)
        // Segments are appended after the base URL's own path: with a base path /api/v1,
        // "/offline/limits" becomes /api/v1/offline/limits. The leading slash is trimmed first
        // because addEncodedPathSegments would otherwise add an empty segment, i.e. a double
        // slash. An unparsable baseUrl yields null and is reported as IllegalStateException.
        val url = baseUrl.toHttpUrlOrNull()?.newBuilder()?.addEncodedPathSegments(localVariableConfig.path.trimStart('/')) ?: throw IllegalStateException("baseUrl is invalid.")
        // The nested loop sends a key once per value, e.g. ids mapped to ["1", "2"] becomes
        // ids=1&ids=2, and addQueryParameter encodes both.
        localVariableConfig.query.forEach { (key, values) ->
            values.forEach { value ->
                url.addQueryParameter(key, value)
            }
        }

        // A JSON Content-Type is defaulted only when a body exists. With the null body here no
        // Content-Type is set, so requestContentType below stays null.
        if (localVariableConfig.body != null && localVariableConfig.headers["Content-Type"].isNullOrEmpty()) {
            localVariableConfig.headers["Content-Type"] = "application/json"
        }
        // Keeps any Accept value the config already set; only a missing or empty value gets the
        // JSON default.
        if (localVariableConfig.headers["Accept"].isNullOrEmpty()) {
            localVariableConfig.headers["Accept"] = "application/json"
        }
        val localVariableHeaders = localVariableConfig.headers
        if (localVariableHeaders["Accept"].isNullOrEmpty()) {
            throw IllegalStateException("Missing Accept header. This is required.")
        }

        // Keeps only the media type, lower-cased with Locale.US so the result does not depend on
        // the device locale: "Application/JSON; charset=utf-8" becomes "application/json".
        val requestContentType: String? = when(localVariableHeaders["Content-Type"] != null) {
          true -> localVariableHeaders["Content-Type"].toString().substringBefore(";").lowercase(Locale.US)
          else -> null
        }

        // Widened to Any? so the checks below can test it against File and ByteArray.
        val localVariableBody: Any? = localVariableConfig.body

        // Chooses a builder per HTTP method. GET, HEAD and OPTIONS get no body, while DELETE,
        // PATCH, PUT and POST take their body from the first matching case in their inner when.
        // This operation's config selects GET.
        val baseRequest = when(localVariableConfig.method) {
            RequestMethod.DELETE -> Request.Builder().url(url.build()).delete(when {
                localVariableBody is File -> {
                    val localFile = localVariableBody
                    // A File body is streamed as it is. Its media type is the declared
                    // Content-Type or, if there is none, one guessed from the file.
                    localFile.asRequestBody((requestContentType ?: guessContentTypeFromFile(localFile)).toMediaTypeOrNull())
                }
                // Multipart needs the body to be a map from part name to PartConfig; a body that
                // is not a Map fails the cast with ClassCastException.
                requestContentType == "multipart/form-data" -> {
                    val contentBody = localVariableBody as kotlin.collections.Map<kotlin.String, PartConfig<*>>
                    MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .apply {
                            contentBody.forEach { (name, part) ->
                                if (part.body is File) {
                                    val file = part.body as File
                                    // File parts get a filename taken from file.name, e.g. part
                                    // "doc" with report.pdf gives form-data; name="doc";
                                    // filename="report.pdf". The map plus creates a new map, so a
                                    // Content-Disposition key with the same spelling in
                                    // part.headers is replaced, not duplicated.
                                    val headers = part.headers.toMutableMap() + ("Content-Disposition" to "form-data; name=\"$name\"; filename=\"${file.name}\"")
                                    addPart(headers.toHeaders(), file.asRequestBody(guessContentTypeFromFile(file).toMediaTypeOrNull()))
                                } else {
                                    val headers = part.headers.toMutableMap() + ("Content-Disposition" to "form-data; name=\"$name\"")
                                    // Non-file parts are sent as the text from parameterToString,
                                    // with no media type of their own.
                                    addPart(headers.toHeaders(), parameterToString(part.body).toRequestBody(null))
                                }
                            }
                        }.build()
                }
                // URL-encoded forms use the same name-to-PartConfig map but flatten each part body
                // to a string; part headers are ignored in this case.
                requestContentType == "application/x-www-form-urlencoded" -> {
                    val contentBody = localVariableBody as kotlin.collections.Map<kotlin.String, PartConfig<*>>
                    FormBody.Builder()
                        .apply {
                            contentBody.forEach { (name, part) ->
                                add(name, parameterToString(part.body))
                            }
                        }.build()
                }
                // Any declared non-JSON type lands here. A type counts as JSON when it starts with
                // application/ and ends with json, so application/problem+json still goes to the
                // JSON case below, while text/plain throws.
                requestContentType != null && !(requestContentType.startsWith("application/") && requestContentType.endsWith("json")) -> when {
                    requestContentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                    // Raw bytes are accepted only for application/octet-stream, and only when the
                    // body really is a ByteArray.
                    requestContentType == "application/octet-stream" && localVariableBody is ByteArray -> (localVariableBody as ByteArray).toRequestBody("application/octet-stream".toMediaTypeOrNull())
                    else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, byte body and File body.")
                }
                // A null body is sent as EMPTY_REQUEST, the shared empty payload.
                localVariableBody == null -> EMPTY_REQUEST
                else -> {
                    // The remaining cases are a JSON type or no declared type at all. The body is
                    // serialized with the shared Moshi instance and labelled application/json when
                    // no Content-Type was given.
                    val content = Serializer.moshi.adapter(Unit::class.java).toJson(localVariableConfig.body)
                    content.toRequestBody((requestContentType ?: "application/json").toMediaTypeOrNull())
                }
            })
            // GET is the Request.Builder default, so no method call or body is needed.
            RequestMethod.GET -> Request.Builder().url(url.build())
            // HEAD sends no body, and OkHttp expects no response body for it.
            RequestMethod.HEAD -> Request.Builder().url(url.build()).head()
            // Uses the same case order as DELETE: File, multipart, URL-encoded form, non-JSON
            // type, null body, then JSON.
            RequestMethod.PATCH -> Request.Builder().url(url.build()).patch(when {
                localVariableBody is File -> {
                    val localFile = localVariableBody
                    localFile.asRequestBody((requestContentType ?: guessContentTypeFromFile(localFile)).toMediaTypeOrNull())
                }
                requestContentType == "multipart/form-data" -> {
                    val contentBody = localVariableBody as kotlin.collections.Map<kotlin.String, PartConfig<*>>
                    MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .apply {
                            contentBody.forEach { (name, part) ->
                                if (part.body is File) {
                                    val file = part.body as File
                                    val headers = part.headers.toMutableMap() + ("Content-Disposition" to "form-data; name=\"$name\"; filename=\"${file.name}\"")
                                    addPart(headers.toHeaders(), file.asRequestBody(guessContentTypeFromFile(file).toMediaTypeOrNull()))
                                } else {
                                    val headers = part.headers.toMutableMap() + ("Content-Disposition" to "form-data; name=\"$name\"")
                                    addPart(headers.toHeaders(), parameterToString(part.body).toRequestBody(null))
                                }
                            }
                        }.build()
                }
                requestContentType == "application/x-www-form-urlencoded" -> {
                    val contentBody = localVariableBody as kotlin.collections.Map<kotlin.String, PartConfig<*>>
                    FormBody.Builder()
                        .apply {
                            contentBody.forEach { (name, part) ->
                                add(name, parameterToString(part.body))
                            }
                        }.build()
                }
                requestContentType != null && !(requestContentType.startsWith("application/") && requestContentType.endsWith("json")) -> when {
                    requestContentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                    requestContentType == "application/octet-stream" && localVariableBody is ByteArray -> (localVariableBody as ByteArray).toRequestBody("application/octet-stream".toMediaTypeOrNull())
                    else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, byte body and File body.")
                }
                // PATCH, like PUT and POST, needs a non-null body in OkHttp, which is why the null
                // case maps to EMPTY_REQUEST instead of null.
                localVariableBody == null -> EMPTY_REQUEST
                else -> {
                    val content = Serializer.moshi.adapter(Unit::class.java).toJson(localVariableConfig.body)
                    content.toRequestBody((requestContentType ?: "application/json").toMediaTypeOrNull())
                }
            })
            // PUT repeats the PATCH body selection unchanged, so a change to one case has to be
            // made in every method branch and again in the health check call.
            RequestMethod.PUT -> Request.Builder().url(url.build()).put(when {
                localVariableBody is File -> {
                    val localFile = localVariableBody
                    localFile.asRequestBody((requestContentType ?: guessContentTypeFromFile(localFile)).toMediaTypeOrNull())
                }
                requestContentType == "multipart/form-data" -> {
                    val contentBody = localVariableBody as kotlin.collections.Map<kotlin.String, PartConfig<*>>
                    MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .apply {
                            contentBody.forEach { (name, part) ->
                                if (part.body is File) {
                                    val file = part.body as File
                                    val headers = part.headers.toMutableMap() + ("Content-Disposition" to "form-data; name=\"$name\"; filename=\"${file.name}\"")
                                    addPart(headers.toHeaders(), file.asRequestBody(guessContentTypeFromFile(file).toMediaTypeOrNull()))
                                } else {
                                    val headers = part.headers.toMutableMap() + ("Content-Disposition" to "form-data; name=\"$name\"")
                                    addPart(headers.toHeaders(), parameterToString(part.body).toRequestBody(null))
                                }
                            }
                        }.build()
                }
                requestContentType == "application/x-www-form-urlencoded" -> {
                    val contentBody = localVariableBody as kotlin.collections.Map<kotlin.String, PartConfig<*>>
                    FormBody.Builder()
                        .apply {
                            contentBody.forEach { (name, part) ->
                                add(name, parameterToString(part.body))
                            }
                        }.build()
                }
                requestContentType != null && !(requestContentType.startsWith("application/") && requestContentType.endsWith("json")) -> when {
                    requestContentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                    requestContentType == "application/octet-stream" && localVariableBody is ByteArray -> (localVariableBody as ByteArray).toRequestBody("application/octet-stream".toMediaTypeOrNull())
                    else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, byte body and File body.")
                }
                localVariableBody == null -> EMPTY_REQUEST
                else -> {
                    val content = Serializer.moshi.adapter(Unit::class.java).toJson(localVariableConfig.body)
                    content.toRequestBody((requestContentType ?: "application/json").toMediaTypeOrNull())
                }
            })
            // POST uses the same body cases as the other body-carrying methods.
            RequestMethod.POST -> Request.Builder().url(url.build()).post(when {
                localVariableBody is File -> {
                    val localFile = localVariableBody
                    localFile.asRequestBody((requestContentType ?: guessContentTypeFromFile(localFile)).toMediaTypeOrNull())
                }
                requestContentType == "multipart/form-data" -> {
                    val contentBody = localVariableBody as kotlin.collections.Map<kotlin.String, PartConfig<*>>
                    MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .apply {
                            contentBody.forEach { (name, part) ->
                                if (part.body is File) {
                                    val file = part.body as File
                                    val headers = part.headers.toMutableMap() + ("Content-Disposition" to "form-data; name=\"$name\"; filename=\"${file.name}\"")
                                    addPart(headers.toHeaders(), file.asRequestBody(guessContentTypeFromFile(file).toMediaTypeOrNull()))
                                } else {
                                    val headers = part.headers.toMutableMap() + ("Content-Disposition" to "form-data; name=\"$name\"")
                                    addPart(headers.toHeaders(), parameterToString(part.body).toRequestBody(null))
                                }
                            }
                        }.build()
                }
                requestContentType == "application/x-www-form-urlencoded" -> {
                    val contentBody = localVariableBody as kotlin.collections.Map<kotlin.String, PartConfig<*>>
                    FormBody.Builder()
                        .apply {
                            contentBody.forEach { (name, part) ->
                                add(name, parameterToString(part.body))
                            }
                        }.build()
                }
                requestContentType != null && !(requestContentType.startsWith("application/") && requestContentType.endsWith("json")) -> when {
                    requestContentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                    requestContentType == "application/octet-stream" && localVariableBody is ByteArray -> (localVariableBody as ByteArray).toRequestBody("application/octet-stream".toMediaTypeOrNull())
                    else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, byte body and File body.")
                }
                localVariableBody == null -> EMPTY_REQUEST
                else -> {
                    val content = Serializer.moshi.adapter(Unit::class.java).toJson(localVariableConfig.body)
                    content.toRequestBody((requestContentType ?: "application/json").toMediaTypeOrNull())
                }
            })
            // OPTIONS is built through method() with an explicit null body, which OkHttp allows
            // for methods that do not require one.
            RequestMethod.OPTIONS -> Request.Builder().url(url.build()).method("OPTIONS", null as RequestBody?)
        }

        // Headers are added only after the builder is chosen. addHeader appends rather than
        // replaces, and each map key is distinct, so every config header appears once.
        for ((key, value) in localVariableHeaders) {
            baseRequest.addHeader(key, value)
        }
        val request = baseRequest.build()

        // newCall only prepares the call; nothing is sent until enqueue below.
        val localVariableCall = client.newCall(request)

        // Bridges OkHttp's callback API to a suspend point. enqueue runs the call on OkHttp's own
        // threads, and the coroutine resumes with either the response or the IOException.
        val localVariableResponse = suspendCancellableCoroutine<Response> { continuation ->
            continuation.invokeOnCancellation { localVariableCall.cancel() }
            // Cancelling the coroutine cancels the call through the handler registered just above.
            // OkHttp then reports the cancellation through onFailure, and a resume on an already
            // cancelled continuation is ignored, so the caller sees the cancellation.
            localVariableCall.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // Network failures arrive here as IOException and are rethrown from this
                    // suspend function at the suspension point.
                    continuation.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    // Every HTTP status counts as a response at this point; the status is
                    // classified only after resuming. The Response is handed over open, and its
                    // body is read below.
                    continuation.resume(response)
                }
            })
        }

        // Order matters: the redirect test runs before the success and client error tests, and any
        // status that no check accepts falls through to ServerError.
        val responseType = when {
            // OkHttp's isRedirect covers 300, 301, 302, 303, 307 and 308, so other 3xx codes such
            // as 304 are not redirects by this test.
            localVariableResponse.isRedirect -> ResponseType.Redirection
            localVariableResponse.isInformational -> ResponseType.Informational
            // isSuccessful is OkHttp's test for a code from 200 to 299.
            localVariableResponse.isSuccessful -> ResponseType.Success
            localVariableResponse.isClientError -> ResponseType.ClientError
            else -> ResponseType.ServerError
        }
        // The body is read at most once below, by string() or bytes(), and both of these consume
        // it.
        val localVarResponseBody = localVariableResponse.body
        val responseContentType: String? = localVariableResponse.header("Content-Type")
        // Parsed the same way as the request type, e.g. "Application/Problem+JSON" becomes
        // "application/problem+json", which the JSON test below accepts.
        val responseContentTypeMimeType: String? = responseContentType?.substringBefore(";")?.lowercase(Locale.US)
        // Only equal to File when the operation returns a file download
        val localVariableReturnType: Class<*> = OfflineLimitsResponseApiModel::class.java

        // Every branch copies the status code, and the headers as a multimap, so repeated header
        // names keep all of their values.
        return@withContext when (responseType) {
            // Informational and Redirection results carry no body text.
            ResponseType.Informational -> Informational(
                message = localVariableResponse.message,
                statusCode = localVariableResponse.code,
                headers = localVariableResponse.headers.toMultimap()
                )
            ResponseType.Success -> Success(
                data = when {
                    // A missing body gives null data. A missing Content-Type leaves the MIME type
                    // null, so the parse falls to the last case and is treated as JSON.
                    localVarResponseBody == null -> null
                    localVariableReturnType == File::class.java -> {
                        val tmpFile = Files.createTempFile("tmp.com.sumup.merchant.reader.generated.offline.batchupload.api", null).toFile()
                        tmpFile.deleteOnExit()
                        localVarResponseBody.byteStream().use { input ->
                            tmpFile.outputStream().use {
                                input.copyTo(it)
                            }
                        }
                        tmpFile as OfflineLimitsResponseApiModel
                    }
                    // A declared non-JSON type other than octet-stream throws here, even on a 2xx
                    // status.
                    responseContentTypeMimeType != null && !(responseContentTypeMimeType.startsWith("application/") &&
                        responseContentTypeMimeType.endsWith("json")) -> when (responseContentTypeMimeType) {
                        "application/octet-stream" -> localVarResponseBody.bytes() as? OfflineLimitsResponseApiModel
                        else -> throw UnsupportedOperationException("responseBody currently only supports JSON body.")
                    }
                    else -> {
                        // string() reads the whole body into memory and closes it. An empty body
                        // yields null data instead of a Moshi parse error.
                        val body = localVarResponseBody.string()
                        // The reified adapter resolves the nullable model type. Malformed JSON
                        // makes fromJson throw, and that exception leaves this method.
                        val localVariableJsonAdapter = Serializer.moshi.adapter<OfflineLimitsResponseApiModel?>()
                        if (body.isNotEmpty())
                            localVariableJsonAdapter.fromJson(body)
                        else
                            null
                    }
                },
                statusCode = localVariableResponse.code,
                headers = localVariableResponse.headers.toMultimap()
                )
            // Redirect results keep the headers, including any Location, so a caller can act on
            // them.
            ResponseType.Redirection -> Redirection(
                statusCode = localVariableResponse.code,
                headers = localVariableResponse.headers.toMultimap()
                )
            // Error results keep the body as text, or null when there is none, so callers can
            // inspect what the server returned.
            ResponseType.ClientError -> ClientError(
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
    /**
     * Offline Application healthcheck
     * @param countryCode Country code
     * @param xSumupReader value of the X-Sumup-Reader header
     * @return OfflineHealthCheckResponseApiModel
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException If the HTTP call fails
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    suspend fun offlineHealthcheck(countryCode: kotlin.String, xSumupReader: kotlin.String) : OfflineHealthCheckResponseApiModel = withContext(Dispatchers.IO) {
        // Unwraps the health check result the same way the limits call does, with the health check
        // model as the target type.
        val localVariableResponse = offlineHealthcheckWithHttpInfo(countryCode = countryCode, xSumupReader = xSumupReader)

        when (localVariableResponse.responseType) {
            // Only a 2xx result reaches this branch, so the cast sees either parsed JSON or null,
            // and null throws.
            ResponseType.Success -> (localVariableResponse as Success<*>).data as OfflineHealthCheckResponseApiModel
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            // Redirects are not followed at this layer; the Redirection result is turned into an
            // exception.
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVariableResponse as ClientError<*>
                // Carries the status code both in the message and as a separate argument, so
                // callers can branch on it without parsing text.
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVariableResponse as ServerError<*>
                // The server's body text is appended after the reason phrase, e.g. "Server error :
                // 503 Service Unavailable" followed by the body.
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation offlineHealthcheck
     *
     * @param countryCode Country code
     * @param xSumupReader value of the X-Sumup-Reader header
     * @return RequestConfig
     */
    fun offlineHealthcheckRequestConfig(countryCode: kotlin.String, xSumupReader: kotlin.String): RequestConfig<Unit> {
        // No body, because the health check is a plain GET.
        val localVariableBody = null
        // Empty: the country code travels in the path, not in the query.
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // The reader value is passed verbatim as a header and takes no part in the URL.
        localVariableHeaders["X-Sumup-Reader"] = xSumupReader.toString()
        localVariableHeaders["Accept"] = "application/json"

        // The country code is percent-encoded before substitution, so a value like "D E" becomes
        // "D%20E" and stays one path segment. The path is later appended with
        // addEncodedPathSegments, which keeps that encoding instead of encoding it a second time.
        return RequestConfig(
            method = RequestMethod.GET,
            path = "/offline/{country_code}".replace("{"+"country_code"+"}", encodeURIComponent(countryCode.toString())),
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
            body = localVariableBody
        )
    }

    /**
     * Offline Application healthcheck
     * @param countryCode Country code
     * @param xSumupReader value of the X-Sumup-Reader header
     * @return ApiResponse<OfflineHealthCheckResponseApiModel?>
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException If the HTTP call fails
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class)
    suspend fun offlineHealthcheckWithHttpInfo(countryCode: kotlin.String, xSumupReader: kotlin.String) : ApiResponse<OfflineHealthCheckResponseApiModel?> = withContext(Dispatchers.IO) {
        // A fresh config per call; its path already holds the encoded country code.
        val localVariableConfig = offlineHealthcheckRequestConfig(countryCode = countryCode, xSumupReader = xSumupReader)
        // For a base path /api/v1 and country code DE, the final path is /api/v1/offline/DE. An
        // unparsable baseUrl throws IllegalStateException before any network work.
        val url = baseUrl.toHttpUrlOrNull()?.newBuilder()?.addEncodedPathSegments(localVariableConfig.path.trimStart('/')) ?: throw IllegalStateException("baseUrl is invalid.")
        // Nothing is iterated for this operation, because its query map is empty.
        localVariableConfig.query.forEach { (key, values) ->
            values.forEach { value ->
                url.addQueryParameter(key, value)
            }
        }

        // Skipped here because the config body is null, so no Content-Type is added.
        if (localVariableConfig.body != null && localVariableConfig.headers["Content-Type"].isNullOrEmpty()) {
            localVariableConfig.headers["Content-Type"] = "application/json"
        }
        // Accept is already application/json from the config, so this default does not apply.
        if (localVariableConfig.headers["Accept"].isNullOrEmpty()) {
            localVariableConfig.headers["Accept"] = "application/json"
        }
        val localVariableHeaders = localVariableConfig.headers
        if (localVariableHeaders["Accept"].isNullOrEmpty()) {
            throw IllegalStateException("Missing Accept header. This is required.")
        }

        // Null for this request, because no Content-Type header exists.
        val requestContentType: String? = when(localVariableHeaders["Content-Type"] != null) {
          true -> localVariableHeaders["Content-Type"].toString().substringBefore(";").lowercase(Locale.US)
          else -> null
        }

        // Always null for the health check config.
        val localVariableBody: Any? = localVariableConfig.body

        // The config method is GET, so the bodiless GET branch below builds the request.
        val baseRequest = when(localVariableConfig.method) {
            // The body-carrying branches use the same case order as in the limits call, starting
            // with a File body.
            RequestMethod.DELETE -> Request.Builder().url(url.build()).delete(when {
                localVariableBody is File -> {
                    val localFile = localVariableBody
                    localFile.asRequestBody((requestContentType ?: guessContentTypeFromFile(localFile)).toMediaTypeOrNull())
                }
                // Multipart bodies must be name-to-PartConfig maps, as in the limits call.
                requestContentType == "multipart/form-data" -> {
                    val contentBody = localVariableBody as kotlin.collections.Map<kotlin.String, PartConfig<*>>
                    MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .apply {
                            contentBody.forEach { (name, part) ->
                                if (part.body is File) {
                                    val file = part.body as File
                                    val headers = part.headers.toMutableMap() + ("Content-Disposition" to "form-data; name=\"$name\"; filename=\"${file.name}\"")
                                    addPart(headers.toHeaders(), file.asRequestBody(guessContentTypeFromFile(file).toMediaTypeOrNull()))
                                } else {
                                    val headers = part.headers.toMutableMap() + ("Content-Disposition" to "form-data; name=\"$name\"")
                                    addPart(headers.toHeaders(), parameterToString(part.body).toRequestBody(null))
                                }
                            }
                        }.build()
                }
                requestContentType == "application/x-www-form-urlencoded" -> {
                    val contentBody = localVariableBody as kotlin.collections.Map<kotlin.String, PartConfig<*>>
                    FormBody.Builder()
                        .apply {
                            contentBody.forEach { (name, part) ->
                                add(name, parameterToString(part.body))
                            }
                        }.build()
                }
                // A declared type counts as JSON only when it is application/…json; anything else
                // throws unless it is octet-stream with a ByteArray.
                requestContentType != null && !(requestContentType.startsWith("application/") && requestContentType.endsWith("json")) -> when {
                    requestContentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                    requestContentType == "application/octet-stream" && localVariableBody is ByteArray -> (localVariableBody as ByteArray).toRequestBody("application/octet-stream".toMediaTypeOrNull())
                    else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, byte body and File body.")
                }
                localVariableBody == null -> EMPTY_REQUEST
                else -> {
                    val content = Serializer.moshi.adapter(Unit::class.java).toJson(localVariableConfig.body)
                    content.toRequestBody((requestContentType ?: "application/json").toMediaTypeOrNull())
                }
            })
            // The branch taken for this operation: a plain GET with no body.
            RequestMethod.GET -> Request.Builder().url(url.build())
            RequestMethod.HEAD -> Request.Builder().url(url.build()).head()
            // PATCH body selection, identical to DELETE above.
            RequestMethod.PATCH -> Request.Builder().url(url.build()).patch(when {
                localVariableBody is File -> {
                    val localFile = localVariableBody
                    localFile.asRequestBody((requestContentType ?: guessContentTypeFromFile(localFile)).toMediaTypeOrNull())
                }
                requestContentType == "multipart/form-data" -> {
                    val contentBody = localVariableBody as kotlin.collections.Map<kotlin.String, PartConfig<*>>
                    MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .apply {
                            contentBody.forEach { (name, part) ->
                                if (part.body is File) {
                                    val file = part.body as File
                                    val headers = part.headers.toMutableMap() + ("Content-Disposition" to "form-data; name=\"$name\"; filename=\"${file.name}\"")
                                    addPart(headers.toHeaders(), file.asRequestBody(guessContentTypeFromFile(file).toMediaTypeOrNull()))
                                } else {
                                    val headers = part.headers.toMutableMap() + ("Content-Disposition" to "form-data; name=\"$name\"")
                                    addPart(headers.toHeaders(), parameterToString(part.body).toRequestBody(null))
                                }
                            }
                        }.build()
                }
                requestContentType == "application/x-www-form-urlencoded" -> {
                    val contentBody = localVariableBody as kotlin.collections.Map<kotlin.String, PartConfig<*>>
                    FormBody.Builder()
                        .apply {
                            contentBody.forEach { (name, part) ->
                                add(name, parameterToString(part.body))
                            }
                        }.build()
                }
                requestContentType != null && !(requestContentType.startsWith("application/") && requestContentType.endsWith("json")) -> when {
                    requestContentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                    requestContentType == "application/octet-stream" && localVariableBody is ByteArray -> (localVariableBody as ByteArray).toRequestBody("application/octet-stream".toMediaTypeOrNull())
                    else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, byte body and File body.")
                }
                localVariableBody == null -> EMPTY_REQUEST
                else -> {
                    val content = Serializer.moshi.adapter(Unit::class.java).toJson(localVariableConfig.body)
                    content.toRequestBody((requestContentType ?: "application/json").toMediaTypeOrNull())
                }
            })
            // PUT body selection, identical to PATCH above.
            RequestMethod.PUT -> Request.Builder().url(url.build()).put(when {
                localVariableBody is File -> {
                    val localFile = localVariableBody
                    localFile.asRequestBody((requestContentType ?: guessContentTypeFromFile(localFile)).toMediaTypeOrNull())
                }
                requestContentType == "multipart/form-data" -> {
                    val contentBody = localVariableBody as kotlin.collections.Map<kotlin.String, PartConfig<*>>
                    MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .apply {
                            contentBody.forEach { (name, part) ->
                                if (part.body is File) {
                                    val file = part.body as File
                                    val headers = part.headers.toMutableMap() + ("Content-Disposition" to "form-data; name=\"$name\"; filename=\"${file.name}\"")
                                    addPart(headers.toHeaders(), file.asRequestBody(guessContentTypeFromFile(file).toMediaTypeOrNull()))
                                } else {
                                    val headers = part.headers.toMutableMap() + ("Content-Disposition" to "form-data; name=\"$name\"")
                                    addPart(headers.toHeaders(), parameterToString(part.body).toRequestBody(null))
                                }
                            }
                        }.build()
                }
                requestContentType == "application/x-www-form-urlencoded" -> {
                    val contentBody = localVariableBody as kotlin.collections.Map<kotlin.String, PartConfig<*>>
                    FormBody.Builder()
                        .apply {
                            contentBody.forEach { (name, part) ->
                                add(name, parameterToString(part.body))
                            }
                        }.build()
                }
                requestContentType != null && !(requestContentType.startsWith("application/") && requestContentType.endsWith("json")) -> when {
                    requestContentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                    requestContentType == "application/octet-stream" && localVariableBody is ByteArray -> (localVariableBody as ByteArray).toRequestBody("application/octet-stream".toMediaTypeOrNull())
                    else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, byte body and File body.")
                }
                localVariableBody == null -> EMPTY_REQUEST
                else -> {
                    val content = Serializer.moshi.adapter(Unit::class.java).toJson(localVariableConfig.body)
                    content.toRequestBody((requestContentType ?: "application/json").toMediaTypeOrNull())
                }
            })
            // POST body selection, identical to PUT above.
            RequestMethod.POST -> Request.Builder().url(url.build()).post(when {
                localVariableBody is File -> {
                    val localFile = localVariableBody
                    localFile.asRequestBody((requestContentType ?: guessContentTypeFromFile(localFile)).toMediaTypeOrNull())
                }
                requestContentType == "multipart/form-data" -> {
                    val contentBody = localVariableBody as kotlin.collections.Map<kotlin.String, PartConfig<*>>
                    MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .apply {
                            contentBody.forEach { (name, part) ->
                                if (part.body is File) {
                                    val file = part.body as File
                                    val headers = part.headers.toMutableMap() + ("Content-Disposition" to "form-data; name=\"$name\"; filename=\"${file.name}\"")
                                    addPart(headers.toHeaders(), file.asRequestBody(guessContentTypeFromFile(file).toMediaTypeOrNull()))
                                } else {
                                    val headers = part.headers.toMutableMap() + ("Content-Disposition" to "form-data; name=\"$name\"")
                                    addPart(headers.toHeaders(), parameterToString(part.body).toRequestBody(null))
                                }
                            }
                        }.build()
                }
                requestContentType == "application/x-www-form-urlencoded" -> {
                    val contentBody = localVariableBody as kotlin.collections.Map<kotlin.String, PartConfig<*>>
                    FormBody.Builder()
                        .apply {
                            contentBody.forEach { (name, part) ->
                                add(name, parameterToString(part.body))
                            }
                        }.build()
                }
                requestContentType != null && !(requestContentType.startsWith("application/") && requestContentType.endsWith("json")) -> when {
                    requestContentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                    requestContentType == "application/octet-stream" && localVariableBody is ByteArray -> (localVariableBody as ByteArray).toRequestBody("application/octet-stream".toMediaTypeOrNull())
                    else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, byte body and File body.")
                }
                localVariableBody == null -> EMPTY_REQUEST
                else -> {
                    val content = Serializer.moshi.adapter(Unit::class.java).toJson(localVariableConfig.body)
                    content.toRequestBody((requestContentType ?: "application/json").toMediaTypeOrNull())
                }
            })
            // Bodiless OPTIONS request, built the same way as in the limits call.
            RequestMethod.OPTIONS -> Request.Builder().url(url.build()).method("OPTIONS", null as RequestBody?)
        }

        // For this operation, the headers sent are X-Sumup-Reader and Accept.
        for ((key, value) in localVariableHeaders) {
            baseRequest.addHeader(key, value)
        }
        val request = baseRequest.build()

        // The call object is tied to the client passed to the constructor, so that client's
        // interceptors and timeouts apply.
        val localVariableCall = client.newCall(request)

        // Suspends until OkHttp's callback fires; cancelling the coroutine cancels the underlying
        // call.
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

        // Status classification mirrors the limits call: redirects first, then informational, 2xx,
        // client error, and the rest as server error.
        val responseType = when {
            localVariableResponse.isRedirect -> ResponseType.Redirection
            localVariableResponse.isInformational -> ResponseType.Informational
            localVariableResponse.isSuccessful -> ResponseType.Success
            localVariableResponse.isClientError -> ResponseType.ClientError
            else -> ResponseType.ServerError
        }
        // The body can be null, and the Success branch checks for that before reading it.
        val localVarResponseBody = localVariableResponse.body
        val responseContentType: String? = localVariableResponse.header("Content-Type")
        // The MIME type without parameters, lower-cased, decides whether the body is parsed as
        // JSON.
        val responseContentTypeMimeType: String? = responseContentType?.substringBefore(";")?.lowercase(Locale.US)
        // Only equal to File when the operation returns a file download
        val localVariableReturnType: Class<*> = OfflineHealthCheckResponseApiModel::class.java

        // Builds the ApiResponse subtype that matches the classified status.
        return@withContext when (responseType) {
            ResponseType.Informational -> Informational(
                message = localVariableResponse.message,
                statusCode = localVariableResponse.code,
                headers = localVariableResponse.headers.toMultimap()
                )
            // Success wraps the parsed model, or null, together with the code and headers.
            ResponseType.Success -> Success(
                data = when {
                    // No body means null data, which the plain health check call turns into an
                    // exception.
                    localVarResponseBody == null -> null
                    localVariableReturnType == File::class.java -> {
                        val tmpFile = Files.createTempFile("tmp.com.sumup.merchant.reader.generated.offline.batchupload.api", null).toFile()
                        tmpFile.deleteOnExit()
                        localVarResponseBody.byteStream().use { input ->
                            tmpFile.outputStream().use {
                                input.copyTo(it)
                            }
                        }
                        tmpFile as OfflineHealthCheckResponseApiModel
                    }
                    // Only JSON types, or an absent Content-Type, reach the Moshi parse below.
                    responseContentTypeMimeType != null && !(responseContentTypeMimeType.startsWith("application/") &&
                        responseContentTypeMimeType.endsWith("json")) -> when (responseContentTypeMimeType) {
                        "application/octet-stream" -> localVarResponseBody.bytes() as? OfflineHealthCheckResponseApiModel
                        else -> throw UnsupportedOperationException("responseBody currently only supports JSON body.")
                    }
                    else -> {
                        // Reads and closes the body; the text is parsed only when it is non-empty.
                        val body = localVarResponseBody.string()
                        // The adapter targets the nullable health check model, so a JSON null
                        // literal also gives null data.
                        val localVariableJsonAdapter = Serializer.moshi.adapter<OfflineHealthCheckResponseApiModel?>()
                        if (body.isNotEmpty())
                            localVariableJsonAdapter.fromJson(body)
                        else
                            null
                    }
                },
                statusCode = localVariableResponse.code,
                headers = localVariableResponse.headers.toMultimap()
                )
            // Keeps only the code and headers for a redirect status.
            ResponseType.Redirection -> Redirection(
                statusCode = localVariableResponse.code,
                headers = localVariableResponse.headers.toMultimap()
                )
            // The error body is read as text, so ClientException and ServerException can carry it.
            ResponseType.ClientError -> ClientError(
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
