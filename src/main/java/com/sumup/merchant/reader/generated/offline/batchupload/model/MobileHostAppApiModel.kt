package com.sumup.merchant.reader.generated.offline.batchupload.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Host app information grouping.
 */
@JsonClass(generateAdapter = true)
public data class MobileHostAppApiModel(
  @Json(name = "id")
  public val id: String? = null,
  @Json(name = "target_sdk_version")
  public val targetSdkVersion: String? = null,
  @Json(name = "version")
  public val version: String? = null,
  @Json(name = "with_GSL")
  public val withGSL: Boolean? = null,
)
