/*
 * Holds an amount as currency, minor_unit and value, all required and none defaulted.
 */
package com.sumup.merchant.reader.generated.offline.batchupload.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MoneyApiModel(
  @Json(name = "currency")
  val currency: String,
  @Json(name = "minor_unit")
  val minorUnit: Int,
  @Json(name = "value")
  val `value`: Long
)
