/*
 * Holds the e, kty, n and use members of a JSON web key sent as input; every member defaults to
 * Absent and is then left out of the JSON.
 */
package de.tormetra.mobile.wicloud.client.v2.auth.type

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form

import com.apollographql.apollo.api.Optional

public data class JSONWebKeyInput(
  public val e: Optional<String?> = Optional.Absent,
  public val kty: Optional<String?> = Optional.Absent,
  public val n: Optional<String?> = Optional.Absent,
  public val use: Optional<String?> = Optional.Absent,
)
