/*
 * Describes the JSON body of a terminals batch upload request: four required objects plus optional
 * affiliate and mobile host app entries that default to null.
 */
package com.sumup.merchant.reader.generated.offline.batchupload.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi pairs this class with an adapter that maps each Json name below to its property.
 */
@JsonClass(generateAdapter = true)
data class TerminalsBatchUploadRequestDataApiModel(
    @Json(name = "mobile_app")
    val mobileApp: MobileAppApiModel,

    @Json(name = "mobile_device")
    val mobileDevice: MobileDeviceApiModel,

    @Json(name = "reader")
    val reader: ReaderApiModel,

    @Json(name = "terminals")
    val terminals: List<TerminalApiModel>,

    @Json(name = "affiliate")
    val affiliate: AffiliateApiModel? = null,

    @Json(name = "mobile_host_app")
    val mobileHostApp: MobileHostAppApiModel? = null
)
