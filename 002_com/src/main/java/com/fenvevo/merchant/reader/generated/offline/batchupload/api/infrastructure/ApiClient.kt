package com.fenvevo.merchant.reader.generated.offline.batchupload.api.infrastructure

import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.net.URLConnection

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
}
