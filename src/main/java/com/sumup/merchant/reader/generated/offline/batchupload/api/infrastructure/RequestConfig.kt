/*
 * Holds the request description used by the generated batch upload client and its shared Moshi
 * instance.
 */
package com.sumup.merchant.reader.generated.offline.batchupload.api.infrastructure

/** The HTTP methods of the generated operations. */
enum class RequestMethod {
    GET, DELETE, HEAD, OPTIONS, PATCH, POST, PUT
}

/** One operation's request before it is sent; headers can still be added. */
data class RequestConfig<T>(
    val method: RequestMethod,
    val path: String,
    val headers: MutableMap<String, String> = mutableMapOf(),
    val query: MutableMap<String, List<String>> = mutableMapOf(),
    val requiresAuthentication: Boolean,
    val body: T? = null,
)

/** One part of a multipart or form body; headers are per part. */
data class PartConfig<T>(
    val headers: MutableMap<String, String> = mutableMapOf(),
    val body: T? = null,
)

/**
 * The JSON mapper of the generated models (their adapters are generated beside them); amounts and
 * coordinates (BigDecimal) go as plain decimal strings.
 */
object Serializer {
    /**
     * Built once, on first access; BigDecimal values use the adapter below, and other types rely
     * on their generated adapters.
     */
    @JvmStatic
    val moshi: com.squareup.moshi.Moshi by lazy { com.squareup.moshi.Moshi.Builder().add(BigDecimalAdapter).build() }
}

/**
 * A BigDecimal is written as a JSON string, so 1E+3 becomes "1000", and reading "12.50" keeps its
 * scale; a non-numeric string throws NumberFormatException.
 */
private object BigDecimalAdapter {
    @com.squareup.moshi.ToJson
    fun toJson(value: java.math.BigDecimal): String = value.toPlainString()

    @com.squareup.moshi.FromJson
    fun fromJson(value: String): java.math.BigDecimal = java.math.BigDecimal(value)
}
