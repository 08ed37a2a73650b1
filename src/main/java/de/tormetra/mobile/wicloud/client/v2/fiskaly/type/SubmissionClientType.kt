/*
 * Enum of submission client types with one known value plus UNKNOWN__. safeValueOf returns
 * UNKNOWN__ for any raw string it does not recognise instead of throwing.
 */
package de.tormetra.mobile.wicloud.client.v2.fiskaly.type

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form

import com.apollographql.apollo.api.EnumType

public enum class SubmissionClientType(
  public val rawValue: String,
) {
  TABLET_APP_CASHDESK("TABLET_APP_CASHDESK"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("SubmissionClientType", listOf("TABLET_APP_CASHDESK"))

    public fun knownEntries(): List<SubmissionClientType> = listOf(TABLET_APP_CASHDESK)

    /**
     * Searches entries linearly. safeValueOf("OTHER") gives UNKNOWN__, and so does
     * safeValueOf("UNKNOWN__").
     */
    public fun safeValueOf(rawValue: String): SubmissionClientType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
