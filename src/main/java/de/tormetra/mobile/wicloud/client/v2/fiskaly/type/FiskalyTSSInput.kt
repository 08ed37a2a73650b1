/*
 * Input object describing a TSS. All four fields are required, so none can be omitted.
 */
package de.tormetra.mobile.wicloud.client.v2.fiskaly.type

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form

import com.apollographql.apollo.api.Optional

public data class FiskalyTSSInput(
  public val bsiCertificationID: String,
  public val type: TSSType,
  public val serialNumber: String,
  public val startTime: String,
)
