/*
 * Carries the status of an offline health check, which can only be ON or OFF.
 */
package com.sumup.merchant.reader.generated.offline.batchupload.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfflineHealthCheckResponseApiModel(
  @Json(name = "status")
  val status: Status
) {
  @JsonClass(generateAdapter = false)
  enum class Status(
    val `value`: String
  ) {
    @Json(name = "ON")
    ON("ON"),
    @Json(name = "OFF")
    OFF("OFF")
  }
}
