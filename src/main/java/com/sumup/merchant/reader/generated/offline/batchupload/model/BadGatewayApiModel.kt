/*
 * Bad-gateway error body whose required errors field reuses the internal-server-error errors
 * model.
 */
package com.sumup.merchant.reader.generated.offline.batchupload.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BadGatewayApiModel(
    @Json(name = "errors") val errors: InternalServerErrorErrorsApiModel
)
