package de.tormetra.mobile.wicloud.client.v2.loyalty.type

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form

import com.apollographql.apollo.api.EnumType

public enum class CustomerCardType(
  public val rawValue: String,
) {
  PHYSICAL("PHYSICAL"),
  DIGITAL("DIGITAL"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("CustomerCardType", listOf("PHYSICAL", "DIGITAL"))

    public fun knownEntries(): List<CustomerCardType> = listOf(PHYSICAL, DIGITAL)

    public fun safeValueOf(rawValue: String): CustomerCardType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
