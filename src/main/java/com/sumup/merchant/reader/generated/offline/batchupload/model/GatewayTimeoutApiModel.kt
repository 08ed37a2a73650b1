/*
 * Gateway-timeout error body with the same shape as the bad-gateway one: a required errors object.
 */
package com.sumup.merchant.reader.generated.offline.batchupload.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GatewayTimeoutApiModel(
    @Json(name = "errors") val errors: InternalServerErrorErrorsApiModel
)
