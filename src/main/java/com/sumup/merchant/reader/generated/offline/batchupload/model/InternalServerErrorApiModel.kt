/*
 * Internal-server-error body holding the required errors object that both gateway error models
 * also use.
 */
package com.sumup.merchant.reader.generated.offline.batchupload.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InternalServerErrorApiModel(
    @Json(name = "errors") val errors: InternalServerErrorErrorsApiModel
)
