/*
 * Wraps the batch upload response in a required top-level "data" object.
 */
package com.sumup.merchant.reader.generated.offline.batchupload.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TerminalsBatchUploadResponseApiModel(
    @Json(name = "data")
    val data: TerminalsBatchUploadResponseDataApiModel
)
