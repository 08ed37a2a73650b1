/*
 * Holds the single required error description found under the "errors" key of an internal server
 * error response.
 */
package com.sumup.merchant.reader.generated.offline.batchupload.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class InternalServerErrorErrorsApiModel(
    /**
     * A detailed description of the error.
     */
    @Json(name = "detail")
    public val detail: String,
)
