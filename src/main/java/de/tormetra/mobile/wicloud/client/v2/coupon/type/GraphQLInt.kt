/*
 * Binds the GraphQL scalar Int to kotlin.Int, which is the Kotlin type used for its values.
 */
package de.tormetra.mobile.wicloud.client.v2.coupon.type

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form

import com.apollographql.apollo.api.CustomScalarType

public class GraphQLInt {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
