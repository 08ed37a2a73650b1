/*
 * Holds one terminals batch upload response entry, a required id and an optional crypto_header
 * string.
 */
package com.sumup.merchant.reader.generated.offline.batchupload.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TerminalsBatchUploadResponseDataApiModel(

    @Json(name = "id")
    val id: kotlin.String,

    @Json(name = "crypto_header")
    val cryptoHeader: kotlin.String? = null

)
