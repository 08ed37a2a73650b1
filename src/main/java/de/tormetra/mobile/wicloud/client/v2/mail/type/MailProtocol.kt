/*
 * Lists the mail protocols as an enum, with UNKNOWN__ as the fallback for raw values outside the
 * known three.
 */
package de.tormetra.mobile.wicloud.client.v2.mail.type

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form

import com.apollographql.apollo.api.EnumType

public enum class MailProtocol(
  public val rawValue: String,
) {
  SMTP("SMTP"),
  IMAP("IMAP"),
  POP3("POP3"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("MailProtocol", listOf("SMTP", "IMAP", "POP3"))

    public fun knownEntries(): List<MailProtocol> = listOf(SMTP, IMAP, POP3)

    /**
     * An unmatched string such as "SMTPS" yields UNKNOWN__ instead of throwing. "UNKNOWN__" itself
     * also maps to UNKNOWN__, because entries includes it.
     */
    public fun safeValueOf(rawValue: String): MailProtocol = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
