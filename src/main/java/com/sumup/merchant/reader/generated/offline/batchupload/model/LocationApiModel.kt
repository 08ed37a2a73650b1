/*
 * Holds a required latitude and longitude and an optional horizontal accuracy that defaults to
 * null. All three are BigDecimal values, so they are arbitrary-precision decimals.
 */
package com.sumup.merchant.reader.generated.offline.batchupload.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
public data class LocationApiModel(
    /**
     * Location latitude.
     */
    @Json(name = "lat")
    public val lat: BigDecimal,
    /**
     * Location longitude.
     */
    @Json(name = "lon")
    public val lon: BigDecimal,
    /**
     * Horizontal accuracy of the location.
     */
    @Json(name = "horizontal_accuracy")
    public val horizontalAccuracy: BigDecimal? = null,
)
