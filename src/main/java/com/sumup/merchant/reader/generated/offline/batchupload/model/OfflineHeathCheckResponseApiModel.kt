/*
 * Models a health-check response whose one required status field decodes from the JSON strings ON
 * or OFF.
 */
package com.sumup.merchant.reader.generated.offline.batchupload.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class OfflineHeathCheckResponseApiModel(
    @Json(name = "status")
    val status: Status
) {

    @JsonClass(generateAdapter = false)
    internal enum class Status(val value: String) {
        @Json(name = "ON")
        ON("ON"),

        @Json(name = "OFF")
        OFF("OFF")
    }
}
