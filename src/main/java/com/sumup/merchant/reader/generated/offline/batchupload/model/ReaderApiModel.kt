/*
 * Card reader data in which serial_number must be present, while battery_level and connection_type
 * may be absent and then default to null.
 */
package com.sumup.merchant.reader.generated.offline.batchupload.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ReaderApiModel(
  @Json(name = "serial_number")
  public val serialNumber: String,
  @Json(name = "battery_level")
  public val batteryLevel: Int? = null,
  @Json(name = "connection_type")
  public val connectionType: ConnectionType? = null,
) {
  @JsonClass(generateAdapter = false)
  public enum class ConnectionType(
    public val `value`: String,
  ) {
    @Json(name = "btle")
    btle("btle"),
    @Json(name = "usb")
    usb("usb");
  }
}
