/*
 * Carries the offline limits payload: a list of integer lists under bin_block_list, the nested
 * limits object, and max_session_duration_min as an Int; every field is required.
 */
package com.sumup.merchant.reader.generated.offline.batchupload.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfflineLimitsResponseDataApiModel(
    @Json(name = "bin_block_list")
    val binBlockList: List<List<Int>>,
    @Json(name = "limits")
    val limits: OfflineLimitsApiModel,
    @Json(name = "max_session_duration_min")
    val maxSessionDurationMin: Int
)
