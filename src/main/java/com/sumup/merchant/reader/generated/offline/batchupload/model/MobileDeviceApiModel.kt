package com.sumup.merchant.reader.generated.offline.batchupload.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Device information grouping.
 */
@JsonClass(generateAdapter = true)
public data class MobileDeviceApiModel(
  @Json(name = "model")
  public val model: String,
  @Json(name = "system_name")
  public val systemName: String,
  @Json(name = "system_version")
  public val systemVersion: String,
  @Json(name = "uuid")
  public val uuid: String,
  @Json(name = "name")
  public val name: String? = null,
  @Json(name = "serial_number")
  public val serialNumber: String? = null,
)
