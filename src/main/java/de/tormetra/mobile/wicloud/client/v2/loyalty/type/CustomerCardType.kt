/*
 * Enum of customer card kinds with their raw wire strings, plus the matching EnumType and lookups
 * for known and unknown values.
 */
package de.tormetra.mobile.wicloud.client.v2.loyalty.type

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form

import com.apollographql.apollo.api.EnumType

public enum class CustomerCardType(
  public val rawValue: String,
) {
  CUSTOMER("CUSTOMER"),
  EMPLOYEE("EMPLOYEE"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("CustomerCardType", listOf("CUSTOMER", "EMPLOYEE"))

    public fun knownEntries(): List<CustomerCardType> = listOf(CUSTOMER, EMPLOYEE)

    /**
     * Any raw string that matches no constant, for example "GUEST", yields UNKNOWN__ instead of
     * throwing.
     */
    public fun safeValueOf(rawValue: String): CustomerCardType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
