package com.fenvevo.receipts.core.generated.api

import com.squareup.moshi.adapter
import com.fenvevo.receipts.core.ContentDispositionBuilder
import com.fenvevo.receipts.core.FilePartHeaders
import com.fenvevo.receipts.core.FormBodyFactory
import com.fenvevo.receipts.core.JsonSerializer
import com.fenvevo.receipts.core.PartHeaders
import com.fenvevo.receipts.core.RequestBuilderFactory
import com.fenvevo.receipts.core.generated.api.infrastructure.ApiClient
import com.fenvevo.receipts.core.generated.api.infrastructure.ApiResponse
import com.fenvevo.receipts.core.generated.api.infrastructure.ClientError
import com.fenvevo.receipts.core.generated.api.infrastructure.EMPTY_REQUEST
import com.fenvevo.receipts.core.generated.api.infrastructure.Informational
import com.fenvevo.receipts.core.generated.api.infrastructure.PartConfig
import com.fenvevo.receipts.core.generated.api.infrastructure.Redirection
import com.fenvevo.receipts.core.generated.api.infrastructure.RequestMethod
import com.fenvevo.receipts.core.generated.api.infrastructure.Serializer
import com.fenvevo.receipts.core.generated.api.infrastructure.ServerError
import com.fenvevo.receipts.core.generated.api.infrastructure.Success
import com.fenvevo.receipts.core.generated.api.infrastructure.isClientError
import com.fenvevo.receipts.core.generated.api.infrastructure.isInformational
import com.fenvevo.receipts.core.generated.model.ReceiptURLsResponseApiModel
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
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Client for the common receipt endpoints. Each call runs on Dispatchers.IO and returns the
 * outcome as an ApiResponse subtype instead of throwing for HTTP error statuses.
 */
class CommonApi(
  basePath: kotlin.String = defaultBasePath,
  client: OkHttpClient = ApiClient.defaultClient
) : ApiClient(basePath, client) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            "https://api.example"
        }
    }

    /**
    * Get receipt URLs v2
    * Fetches the receipt URLs of a transaction by transactionId
    * @return ApiResponse holding the ReceiptURLsResponseApiModel
    */
    @Suppress("UNCHECKED_CAST")
    suspend fun getReceiptURLsByTransationIDv2WithHttpInfo(transactionId: kotlin.String, merchantCode: kotlin.String, transactionEventId: kotlin.Long?, acceptLanguage: kotlin.String?, xFongId: kotlin.String?, xSumupAppId: kotlin.String?, xSumupDeviceSystemName: kotlin.String?, xSumupDeviceSystemVersion: kotlin.String?, xSumupDeviceModel: kotlin.String?, xSumupDeviceManufacturer: kotlin.String?, xSumupDeviceId: kotlin.String?, xSumupClientVersion: kotlin.String?, xSumupClientId: kotlin.String?, xSumUpLocationLat: kotlin.String?, xSumUpLocationLon: kotlin.String?, xSumUpAppVersion: kotlin.String?, xDeviceFingerprint: kotlin.String?) : ApiResponse<ReceiptURLsResponseApiModel?> =  withContext(Dispatchers.IO) {

        // Path, query and header values come from the request config built from these arguments;
        // null optional arguments are handled there.
        val localVariableRequestConfig = getReceiptURLsByTransationIDv2RequestConfig(transactionId = transactionId, merchantCode = merchantCode, transactionEventId = transactionEventId, acceptLanguage = acceptLanguage, xFongId = xFongId, xSumupAppId = xSumupAppId, xSumupDeviceSystemName = xSumupDeviceSystemName, xSumupDeviceSystemVersion = xSumupDeviceSystemVersion, xSumupDeviceModel = xSumupDeviceModel, xSumupDeviceManufacturer = xSumupDeviceManufacturer, xSumupDeviceId = xSumupDeviceId, xSumupClientVersion = xSumupClientVersion, xSumupClientId = xSumupClientId, xSumUpLocationLat = xSumUpLocationLat, xSumUpLocationLon = xSumUpLocationLon, xSumUpAppVersion = xSumUpAppVersion, xDeviceFingerprint = xDeviceFingerprint)

        // An unparsable base URL fails here before any network call is made.
        val localHostUrl = baseUrl.toHttpUrlOrNull() ?: throw IllegalStateException("baseUrl is invalid.")
        val localVariableUrlBuilder = localHostUrl.newBuilder()
            .addEncodedPathSegments(localVariableRequestConfig.path.trimStart('/'))
        // A query key with several values is repeated once per value, as in "a=1&a=2".
        localVariableRequestConfig.query.forEach { query ->
            query.value.forEach { queryValue ->
                localVariableUrlBuilder.addQueryParameter(query.key, queryValue)
            }
        }
        val localVariableUrl = localVariableUrlBuilder.build()

        // A JSON Content-Type is only added when a body exists and the caller set none, so a
        // bodiless GET never sends Content-Type.
        if (localVariableRequestConfig.body != null && localVariableRequestConfig.headers["Content-Type"].isNullOrEmpty()) {
            localVariableRequestConfig.headers["Content-Type"] = "application/json"
        }

        // Accept defaults to JSON unless the request config already names one.
        if (localVariableRequestConfig.headers["Accept"].isNullOrEmpty()) {
            localVariableRequestConfig.headers["Accept"] = "application/json"
        }

        // After the default above this check cannot fail; it keeps the rule that every request
        // carries an Accept header.
        if (localVariableRequestConfig.headers["Accept"].isNullOrEmpty()) {
            throw IllegalStateException("Missing Accept header. This is required.")
        }

        // The request Content-Type is reduced to the lowercase media type so the branches below
        // can match exact strings; null means no Content-Type header was set.
        val localVariableContentType = localVariableRequestConfig.headers["Content-Type"]?.substringBefore(";")?.lowercase(
            Locale.US)

        // Only DELETE, POST, PUT and PATCH encode a body; GET, HEAD and OPTIONS ignore the body in
        // the request config.
        val localVariableBody = when (localVariableRequestConfig.method) {
            RequestMethod.GET -> RequestBuilderFactory.create(localVariableUrl)
            RequestMethod.HEAD -> Request.Builder().url(localVariableUrl).head()
            RequestMethod.DELETE -> {
                val localVariableBuilder = RequestBuilderFactory.create(localVariableUrl)
                val requestBody = when {
                    // A File body wins over any content type check; without an explicit
                    // Content-Type the media type is guessed from the file.
                    localVariableRequestConfig.body is File -> localVariableRequestConfig.body.asRequestBody((localVariableContentType ?: guessContentTypeFromFile(localVariableRequestConfig.body)).toMediaTypeOrNull())
                    localVariableContentType == "multipart/form-data" -> {
                        val localVariableMultipartBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
                        (localVariableRequestConfig.body as Map<String, PartConfig<*>>).forEach {
                            val paramName = it.key
                            val paramPartConfig = it.value
                            // File parts get a filename in Content-Disposition and a guessed media
                            // type; other parts are sent as their string form with no media type.
                            if (paramPartConfig.body is File) {
                                // Part headers are copied so adding Content-Disposition never
                                // changes the caller's PartConfig map.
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
                    localVariableContentType == "application/x-www-form-urlencoded" -> {
                        val localVariableFormBuilder = FormBodyFactory.create(null, 1, null, localVariableRequestConfig.body, "null cannot be cast to non-null type kotlin.collections.Map<kotlin.String, com.fenvevo.receipts.core.generated.api.infrastructure.PartConfig<*>>")
                        (localVariableRequestConfig.body as Map<String, PartConfig<*>>).forEach {
                            localVariableFormBuilder.add(it.key, parameterToString(it.value.body))
                        }
                        localVariableFormBuilder.build()
                    }
                    // A null or any "application/...json" content type serialises the body as
                    // JSON; a null body becomes an empty request instead of the text "null".
                    localVariableContentType == null || localVariableContentType.startsWith("application/") && localVariableContentType.endsWith("json") -> {
                        when(localVariableRequestConfig.body) {
                            null -> EMPTY_REQUEST
                            else -> JsonSerializer.toJson(Unit::class.java, localVariableRequestConfig.body, "toJson(...)").toRequestBody((localVariableContentType ?: "application/json").toMediaTypeOrNull())
                        }
                    }
                    localVariableContentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                    // Octet-stream is only accepted for ByteArray bodies; any other body type
                    // falls through to the exception below.
                    localVariableContentType == "application/octet-stream" && localVariableRequestConfig.body is ByteArray -> (localVariableRequestConfig.body as ByteArray).toRequestBody("application/octet-stream".toMediaTypeOrNull())
                    else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, byte body and File body.")
                }
                localVariableBuilder.delete(requestBody)
            }
            RequestMethod.POST -> {
                val localVariableBuilder = RequestBuilderFactory.create(localVariableUrl)
                val requestBody = when {
                    localVariableRequestConfig.body is File -> localVariableRequestConfig.body.asRequestBody((localVariableContentType ?: guessContentTypeFromFile(localVariableRequestConfig.body)).toMediaTypeOrNull())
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
                    localVariableContentType == "application/x-www-form-urlencoded" -> {
                        val localVariableFormBuilder = FormBodyFactory.create(null, 1, null, localVariableRequestConfig.body, "null cannot be cast to non-null type kotlin.collections.Map<kotlin.String, com.fenvevo.receipts.core.generated.api.infrastructure.PartConfig<*>>")
                        (localVariableRequestConfig.body as Map<String, PartConfig<*>>).forEach {
                            localVariableFormBuilder.add(it.key, parameterToString(it.value.body))
                        }
                        localVariableFormBuilder.build()
                    }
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
                localVariableBuilder.post(requestBody)
            }
            RequestMethod.PUT -> {
                val localVariableBuilder = RequestBuilderFactory.create(localVariableUrl)
                val requestBody = when {
                    localVariableRequestConfig.body is File -> localVariableRequestConfig.body.asRequestBody((localVariableContentType ?: guessContentTypeFromFile(localVariableRequestConfig.body)).toMediaTypeOrNull())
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
                    localVariableContentType == "application/x-www-form-urlencoded" -> {
                        val localVariableFormBuilder = FormBodyFactory.create(null, 1, null, localVariableRequestConfig.body, "null cannot be cast to non-null type kotlin.collections.Map<kotlin.String, com.fenvevo.receipts.core.generated.api.infrastructure.PartConfig<*>>")
                        (localVariableRequestConfig.body as Map<String, PartConfig<*>>).forEach {
                            localVariableFormBuilder.add(it.key, parameterToString(it.value.body))
                        }
                        localVariableFormBuilder.build()
                    }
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
                localVariableBuilder.put(requestBody)
            }
            RequestMethod.PATCH -> {
                val localVariableBuilder = RequestBuilderFactory.create(localVariableUrl)
                val requestBody = when {
                    localVariableRequestConfig.body is File -> localVariableRequestConfig.body.asRequestBody((localVariableContentType ?: guessContentTypeFromFile(localVariableRequestConfig.body)).toMediaTypeOrNull())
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
                    localVariableContentType == "application/x-www-form-urlencoded" -> {
                        val localVariableFormBuilder = FormBodyFactory.create(null, 1, null, localVariableRequestConfig.body, "null cannot be cast to non-null type kotlin.collections.Map<kotlin.String, com.fenvevo.receipts.core.generated.api.infrastructure.PartConfig<*>>")
                        (localVariableRequestConfig.body as Map<String, PartConfig<*>>).forEach {
                            localVariableFormBuilder.add(it.key, parameterToString(it.value.body))
                        }
                        localVariableFormBuilder.build()
                    }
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
                localVariableBuilder.patch(requestBody)
            }
            RequestMethod.OPTIONS -> Request.Builder().url(localVariableUrl).method("OPTIONS", null)
        }

        // Headers are added after the method and body are chosen, so every verb, including HEAD
        // and OPTIONS, sends the same headers.
        localVariableRequestConfig.headers.forEach { header -> localVariableBody.addHeader(header.key, header.value) }

        // The callback-based OkHttp call is bridged into the coroutine. Cancelling the coroutine
        // cancels the call, and a transport IOException is rethrown from this suspend function
        // instead of being returned as an ApiResponse.
        val localVarResponse = suspendCancellableCoroutine<Response> { cont ->
            val call = client.newCall(localVariableBody.build())
            // The cancel hook is registered before enqueue so a cancellation arriving at any point
            // after the call exists still reaches OkHttp.
            cont.invokeOnCancellation { call.cancel() }
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    cont.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    cont.resume(response)
                }
            })
        }

        // The response Content-Type is reduced to its lowercase media type, parameters dropped:
        // "Application/JSON; charset=utf-8" becomes "application/json". It is read before the
        // status checks but only used in the success branch.
        localVarResponse.header("Content-Type")?.substringBefore(";")?.lowercase(Locale.US).let { localVariableResponseContentType ->
            if (localVarResponse.isRedirect) {
                return@withContext Redirection(localVarResponse.code, localVarResponse.headers.toMultimap())
            } else if (localVarResponse.isInformational) {
                return@withContext Informational(localVarResponse.message, localVarResponse.code, localVarResponse.headers.toMultimap())
            } else if (localVarResponse.isSuccessful) {
                val localVarResponseBody = localVarResponse.body
                return@withContext Success(data =
                          when {
                              localVarResponseBody == null -> null
                              // This compares two fixed classes, so the branch is never taken for
                              // this endpoint; the response is never streamed into a temporary
                              // file here.
                              ReceiptURLsResponseApiModel::class.java == File::class.java -> {
                                  // File responses are streamed into a temporary file
                                  val tempFile = Files.createTempFile("tmp.com.sumup.receipts.core.generated.api", null).toFile()
                                  tempFile.deleteOnExit()
                                  localVarResponseBody.byteStream().use { inputStream ->
                                      FileOutputStream(tempFile).use { tempFileOutputStream ->
                                          inputStream.copyTo(tempFileOutputStream)
                                      }
                                  }
                                  tempFile as ReceiptURLsResponseApiModel
                              }
                              // A missing response Content-Type is treated as JSON, as is any
                              // "application/...json" type, so "application/problem+json" also
                              // parses with Moshi.
                              localVariableResponseContentType == null || localVariableResponseContentType.startsWith("application/") && localVariableResponseContentType.endsWith("json") ->
                                  localVarResponseBody.string().let {
                                      // An empty 2xx body, such as a 204, yields Success with null
                                      // data instead of a Moshi parse error on an empty string.
                                      if (it.isNotEmpty()) {
                                      Serializer.moshi.adapter<ReceiptURLsResponseApiModel?>(typeOf<ReceiptURLsResponseApiModel?>()).fromJson(it)
                                  } else {
                                      null
                                  }
                              }
                              // A byte array is never a ReceiptURLsResponseApiModel, so the safe
                              // cast always gives null: an octet-stream success returns
                              // Success(null) and does not throw.
                              localVariableResponseContentType == "application/octet-stream" -> localVarResponseBody.bytes() as? ReceiptURLsResponseApiModel
                              else -> throw UnsupportedOperationException("responseBody currently only supports JSON body.")                        },
                    code = localVarResponse.code,
                    headers = localVarResponse.headers.toMultimap())
            } else if (localVarResponse.isClientError) {
                // Error bodies are read fully as text so callers can inspect them; a missing body
                // gives null.
                return@withContext ClientError(
                    message = localVarResponse.message,
                    body = localVarResponse.body?.string(),
                    code = localVarResponse.code,
                    headers = localVarResponse.headers.toMultimap())
            } else {
                return@withContext ServerError(
                    message = localVarResponse.message,
                    body = localVarResponse.body?.string(),
                    code = localVarResponse.code,
                    headers = localVarResponse.headers.toMultimap())
            }
        }
    }

}
