/*
 * Affiliate JSON body with required app_id and key strings and untyped tags that default to null
 * when absent.
 */
package com.sumup.merchant.reader.generated.offline.batchupload.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AffiliateApiModel(
    @Json(name = "app_id") val appId: String,
    @Json(name = "key"
    ) val key: String,
    @Json(name = "tags") val tags: Any? = null
)
