/*
 * Carries the send-mail input. html defaults to Absent, so it is left out of the JSON unless it is
 * set.
 */
package de.tormetra.mobile.wicloud.client.v2.mail.type

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form

import com.apollographql.apollo.api.Optional

public data class MailInput(
  public val to: List<String>,
  public val subject: String,
  public val body: String,
  public val html: Optional<Boolean?> = Optional.Absent,
)
