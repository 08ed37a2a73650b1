/*
 * Input object describing a submission client. serialNumber, type and startTime are required. The
 * three Optional fields default to Absent, which Apollo leaves out of the request.
 */
package de.tormetra.mobile.wicloud.client.v2.fiskaly.type

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form

import com.apollographql.apollo.api.Optional

public data class FiskalySubmissionClientInput(
  public val serialNumber: String,
  public val type: SubmissionClientType,
  public val startTime: String,
  public val firstTransactionTime: Optional<String?> = Optional.Absent,
  public val cashdeskNumber: Optional<String?> = Optional.Absent,
  public val softwareVersion: Optional<String?> = Optional.Absent,
)
