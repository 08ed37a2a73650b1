/*
 * Maps the schema's device authorization status strings onto Kotlin constants, with UNKNOWN__
 * catching any value the client does not know.
 */
package de.tormetra.mobile.wicloud.client.v2.auth.type

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form

import com.apollographql.apollo.api.EnumType

public enum class DeviceAuthStatus(
  public val rawValue: String,
) {
  REQUESTED("REQUESTED"),
  AUTHORIZED("AUTHORIZED"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("DeviceAuthStatus", listOf("REQUESTED", "AUTHORIZED"))

    public fun knownEntries(): List<DeviceAuthStatus> = listOf(REQUESTED, AUTHORIZED)

    /**
     * Searches all entries, UNKNOWN__ included, so an unlisted string such as "REVOKED" becomes
     * UNKNOWN__ instead of throwing.
     */
    public fun safeValueOf(rawValue: String): DeviceAuthStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
