/*
 * Gives the reason for an unauthorized response: a required type, matched from the INVALID_*
 * strings, and optional detail text.
 */
package com.sumup.merchant.reader.generated.offline.batchupload.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnauthorizedErrorsApiModel(

    @Json(name = "type")
    val type: Type,

    @Json(name = "detail")
    val detail: kotlin.String? = null

) {

    /**
     * Values: ACCESS_TOKEN,PASSWORD
     */
    @JsonClass(generateAdapter = false)
    enum class Type(val value: kotlin.String) {
        @Json(name = "INVALID_ACCESS_TOKEN") ACCESS_TOKEN("INVALID_ACCESS_TOKEN"),
        @Json(name = "INVALID_PASSWORD")PASSWORD("INVALID_PASSWORD");
    }
}
