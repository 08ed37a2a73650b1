/*
 * Describes one terminal transaction as a JSON object, mapping each snake_case key to a property.
 * clientStartTime, clientTimezone, totalAmount and readerResponses must be supplied, while every
 * other property defaults to null when its key is missing. The nested enums limit card_type, the
 * client_checks entries and offline_result to fixed strings.
 */
package com.sumup.merchant.reader.generated.offline.batchupload.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Tells Moshi to use a dedicated adapter class for this type instead of reflection.
 */
@JsonClass(generateAdapter = true)
public data class TerminalApiModel(
  @Json(name = "client_start_time")
  public val clientStartTime: Any?,
  @Json(name = "client_timezone")
  public val clientTimezone: Any?,
  @Json(name = "total_amount")
  public val totalAmount: MoneyApiModel,
  @Json(name = "reader_responses")
  public val readerResponses: List<String>,
  @Json(name = "affiliate")
  public val affiliate: TerminalAffiliateApiModel? = null,
  @Json(name = "card_type")
  public val cardType: CardType? = null,
  @Json(name = "client_checks")
  public val clientChecks: List<ClientChecks>? = null,
  @Json(name = "description")
  public val description: String? = null,
  @Json(name = "installments")
  public val installments: Int? = null,
  @Json(name = "location")
  public val location: LocationApiModel? = null,
  @Json(name = "tax_rate")
  public val taxRate: TaxRateApiModel? = null,
  @Json(name = "tip_amount")
  public val tipAmount: MoneyApiModel? = null,
  @Json(name = "offline_result")
  public val offlineResult: OfflineResult? = null
) {

  /**
   *
   * Values: credit,debit
   */
  @JsonClass(generateAdapter = false)
  public enum class CardType(public val `value`: String) {
    /**
     * The Json name is the string read and written; value holds the same text for use in code.
     */
    @Json(name = "credit")
    credit("credit"),
    @Json(name = "debit")
    debit("debit"),
  }

  /**
   *
   * Values: bin_check_failed
   */
  @JsonClass(generateAdapter = false)
  public enum class ClientChecks(public val `value`: String) {
    @Json(name = "bin_check_failed")
    bin_check_failed("bin_check_failed"),
  }

  /**
   *
   * Values: success,failure,canceled
   */
  @JsonClass(generateAdapter = false)
  public enum class OfflineResult(public val `value`: String) {
    /**
     * Reading a JSON string other than these three names fails.
     */
    @Json(name = "success")
    success("success"),
    @Json(name = "failure")
    failure("failure"),
    @Json(name = "canceled")
    canceled("canceled"),
  }
}
