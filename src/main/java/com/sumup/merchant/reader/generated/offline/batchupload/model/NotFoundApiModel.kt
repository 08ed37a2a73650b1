/*
 * Wraps the required errors object of a not-found response.
 */
package com.sumup.merchant.reader.generated.offline.batchupload.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotFoundApiModel(
  @Json(name = "errors")
  val errors: InternalServerErrorErrorsApiModel
)
