/*
 * Describes one receipt item that a coupon applies to: itemIdx and total are required, while the
 * text, currency, VAT details and id are Optional and are left out of the JSON while Absent.
 */
package de.tormetra.mobile.wicloud.client.v2.coupon.type

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form

import com.apollographql.apollo.api.Optional

public data class UsedCouponItemInput(
  public val itemIdx: Int,
  public val receiptText: Optional<String?> = Optional.Absent,
  public val total: Double,
  public val currencyIsoCode: Optional<String?> = Optional.Absent,
  public val vatAmount: Optional<Double?> = Optional.Absent,
  public val vatValue: Optional<Double?> = Optional.Absent,
  public val vatType: Optional<VatType?> = Optional.Absent,
  public val id: Optional<String?> = Optional.Absent,
)
