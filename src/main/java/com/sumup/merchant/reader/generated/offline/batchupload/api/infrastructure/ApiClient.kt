package com.sumup.merchant.reader.generated.offline.batchupload.api.infrastructure

import com.squareup.moshi.adapter
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.net.URLConnection
import kotlin.reflect.typeOf

/** Zero-length body for requests that send no content. */
val EMPTY_REQUEST: RequestBody = ByteArray(0).toRequestBody()

/** Base of the generated APIs: the base URL and the OkHttp client their calls go through. */
open class ApiClient(val baseUrl: String, val client: OkHttpClient) {
    companion object {
        @JvmStatic
        val defaultClient: OkHttpClient by lazy { OkHttpClient() }
    }

    /** The file's content type from its name; a binary stream when the name tells none. */
    protected fun guessContentTypeFromFile(file: File): String =
        URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"

    /** A query, form or part value as text; JSON for objects, comma-joined for lists. */
    protected fun parameterToString(value: Any?): String = when (value) {
        null -> ""
        is Array<*> -> value.joinToString(",") { parameterToString(it) }
        is Iterable<*> -> value.joinToString(",") { parameterToString(it) }
        is String, is Number, is Boolean -> value.toString()
        else -> Serializer.moshi.adapter(Any::class.java).toJson(value).trim('"')
    }

    /**
     * Sends [requestConfig] to [baseUrl], its body as JSON, and reads a JSON answer as [T]; an answer outside 2xx comes
     * back as its own type with the status, message and body text.
     */
    @OptIn(ExperimentalStdlibApi::class)
    protected inline fun <reified I, reified T> request(requestConfig: RequestConfig<I>): ApiResponse<T?> {
        val url = baseUrl.toHttpUrlOrNull()?.newBuilder()?.addEncodedPathSegments(requestConfig.path.trimStart('/'))
            ?: throw IllegalStateException("baseUrl is invalid.")
        requestConfig.query.forEach { (key, values) -> values.forEach { url.addQueryParameter(key, it) } }
        val body = requestConfig.body?.let {
            Serializer.moshi.adapter<I>(typeOf<I>()).toJson(it)
                .toRequestBody((requestConfig.headers["Content-Type"] ?: "application/json").toMediaTypeOrNull())
        }
        val sendsBody = requestConfig.method == RequestMethod.POST || requestConfig.method == RequestMethod.PUT ||
            requestConfig.method == RequestMethod.PATCH
        val builder = Request.Builder().url(url.build()).method(requestConfig.method.name, body ?: if (sendsBody) EMPTY_REQUEST else null)
        requestConfig.headers.forEach { (name, value) -> builder.addHeader(name, value) }
        client.newCall(builder.build()).execute().use { response ->
            val headers = response.headers.toMultimap()
            return when {
                response.isRedirect -> Redirection(response.code, headers)
                response.isInformational -> Informational(response.message, response.code, headers)
                response.isSuccessful -> Success(
                    response.body?.string()?.takeIf { it.isNotEmpty() }?.let { Serializer.moshi.adapter<T?>(typeOf<T?>()).fromJson(it) },
                    response.code, headers,
                )
                response.isClientError -> ClientError(response.message, response.body?.string(), response.code, headers)
                else -> ServerError(response.message, response.body?.string(), response.code, headers)
            }
        }
    }
}
