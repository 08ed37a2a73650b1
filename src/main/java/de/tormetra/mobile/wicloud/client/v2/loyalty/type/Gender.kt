/*
 * Enum of genders with their raw wire strings, plus the matching EnumType and lookups for known
 * and unknown values.
 */
package de.tormetra.mobile.wicloud.client.v2.loyalty.type

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form

import com.apollographql.apollo.api.EnumType

public enum class Gender(
  public val rawValue: String,
) {
  MALE("MALE"),
  FEMALE("FEMALE"),
  DIVERSE("DIVERSE"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("Gender", listOf("MALE", "FEMALE", "DIVERSE"))

    public fun knownEntries(): List<Gender> = listOf(MALE, FEMALE, DIVERSE)

    /**
     * Searches all entries, UNKNOWN__ included, and falls back to UNKNOWN__ for any other string,
     * so the lookup itself never throws.
     */
    public fun safeValueOf(rawValue: String): Gender = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
