/*
 * Wraps the offline limits payload, which the JSON nests under a required "data" key.
 */
package com.sumup.merchant.reader.generated.offline.batchupload.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfflineLimitsResponseApiModel(
    @Json(name = "data")
    val data: OfflineLimitsResponseDataApiModel
)
