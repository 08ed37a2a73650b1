/*
 * Input object for a transaction. total and quantity are required Doubles, while every other field
 * defaults to Optional.Absent, which leaves the key out entirely; Optional.Present(null), by
 * contrast, sends an explicit null.
 */
package de.tormetra.mobile.wicloud.client.v2.loyalty.type

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form

import com.apollographql.apollo.api.Optional

public data class TransactionInput(
  public val packingunitID: Optional<String?> = Optional.Absent,
  public val receiptNumber: Optional<Int?> = Optional.Absent,
  public val receiptText: Optional<String?> = Optional.Absent,
  public val total: Double,
  public val quantity: Double,
  public val businessCaseType: Optional<String?> = Optional.Absent,
  public val couponOrigin: Optional<String?> = Optional.Absent,
  public val voucherID: Optional<String?> = Optional.Absent,
  public val voucherCode: Optional<String?> = Optional.Absent,
)
