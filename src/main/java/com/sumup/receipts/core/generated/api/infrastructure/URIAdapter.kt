/*
 * Moshi adapter that carries URI as its string form.
 */
package com.sumup.receipts.core.generated.api.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import java.net.URI

class URIAdapter {
    /**
     * URI.create throws IllegalArgumentException on malformed input.
     */
    @FromJson
    fun fromJson(s: String): URI = URI.create(s)

    @ToJson
    fun toJson(uri: URI): String = uri.toString()
}
