/*
 * Maps the TSSType schema enum to Kotlin and keeps each raw string, so adapters can write the
 * exact value back and read unknown server values as UNKNOWN__.
 */
package de.tormetra.mobile.wicloud.client.v2.fiskaly.type

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form

import com.apollographql.apollo.api.EnumType

public enum class TSSType(
  public val rawValue: String,
) {
  CLOUD("CLOUD"),
  SD_CARD("SD_CARD"),
  OTHER("OTHER"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * Lists only the three schema values, because UNKNOWN__ exists only on the client.
     */
    public val type: EnumType = EnumType("TSSType", listOf("CLOUD", "SD_CARD", "OTHER"))

    public fun knownEntries(): List<TSSType> = listOf(CLOUD, SD_CARD, OTHER)

    /**
     * Searches every entry, including UNKNOWN__, so "USB" becomes UNKNOWN__ and the literal
     * "UNKNOWN__" maps to itself.
     */
    public fun safeValueOf(rawValue: String): TSSType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
