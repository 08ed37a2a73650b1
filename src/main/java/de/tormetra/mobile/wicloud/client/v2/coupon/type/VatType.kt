/*
 * Lists the VAT categories an item can carry and keeps UNKNOWN__ as a catch-all, so that raw
 * strings the client does not recognise still map to a value.
 */
package de.tormetra.mobile.wicloud.client.v2.coupon.type

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form

import com.apollographql.apollo.api.EnumType

public enum class VatType(
  public val rawValue: String,
) {
  DE_1_DEFAULT("DE_1_DEFAULT"),
  DE_2_REDUCED("DE_2_REDUCED"),
  DE_3_MEAN("DE_3_MEAN"),
  DE_4_MEAN("DE_4_MEAN"),
  DE_5_NONE("DE_5_NONE"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * Like knownEntries, the schema EnumType lists only the five real values and leaves UNKNOWN__
     * out.
     */
    public val type: EnumType = EnumType("VatType", listOf("DE_1_DEFAULT", "DE_2_REDUCED", "DE_3_MEAN", "DE_4_MEAN", "DE_5_NONE"))

    public fun knownEntries(): List<VatType> = listOf(DE_1_DEFAULT, DE_2_REDUCED, DE_3_MEAN, DE_4_MEAN, DE_5_NONE)

    /**
     * Searches all entries in order: "DE_2_REDUCED" returns DE_2_REDUCED, while any unmatched
     * string returns UNKNOWN__. Matching is case-sensitive, so "de_2_reduced" also returns
     * UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): VatType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
