/*
 * Input for unusing a coupon: couponID, locationID and items are required, while userID is left
 * out of the JSON as long as it stays Absent.
 */
package de.tormetra.mobile.wicloud.client.v2.coupon.type

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form

import com.apollographql.apollo.api.Optional

public data class UnuseCouponInput(
  public val couponID: String,
  public val locationID: Int,
  public val userID: Optional<String?> = Optional.Absent,
  public val items: List<UsedCouponItemInput>,
)
