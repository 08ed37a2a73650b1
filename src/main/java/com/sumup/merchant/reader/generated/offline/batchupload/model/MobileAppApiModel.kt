package com.sumup.merchant.reader.generated.offline.batchupload.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * id and version are required; versionName defaults to null when the key is absent.
 */
@JsonClass(generateAdapter = true)
public data class MobileAppApiModel(
    /**
     * The installed application identifier.
     */
    @Json(name = "id")
    public val id: String,
    /**
     * The installed application version.
     */
    @Json(name = "version")
    public val version: String,
    /**
     * The installed application human friendly version.
     */
    @Json(name = "version_name")
    public val versionName: String? = null,
)
