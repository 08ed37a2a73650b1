/*
 * Moshi model of a tax rate that carries only its required id, mapped to the JSON key "id".
 */
package com.sumup.merchant.reader.generated.offline.batchupload.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class TaxRateApiModel(
  @Json(name = "id")
  public val id: String,
)
