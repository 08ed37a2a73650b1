/*
 * Declares the DateTime scalar and maps it to kotlin.String, so its values stay as text.
 */
package de.tormetra.mobile.wicloud.client.v2.auth.type

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form

import com.apollographql.apollo.api.CustomScalarType

public class DateTime {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("DateTime", "kotlin.String")
  }
}
