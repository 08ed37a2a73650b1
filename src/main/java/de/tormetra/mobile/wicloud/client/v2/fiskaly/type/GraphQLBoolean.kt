/*
 * Maps the GraphQL Boolean scalar to kotlin.Boolean for use in field type descriptions.
 */
package de.tormetra.mobile.wicloud.client.v2.fiskaly.type

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form

import com.apollographql.apollo.api.CustomScalarType

public class GraphQLBoolean {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
