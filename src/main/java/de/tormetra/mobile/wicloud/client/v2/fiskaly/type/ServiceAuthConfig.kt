/*
 * Holds the ServiceAuthConfig object type and the forceRefresh argument definition. Both query
 * selections attach this argument to serviceAuth, one with a literal true and one with a variable.
 */
package de.tormetra.mobile.wicloud.client.v2.fiskaly.type

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class ServiceAuthConfig {
  public companion object {
    public val __serviceAuth_forceRefresh: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "forceRefresh").build()

    public val type: ObjectType = ObjectType.Builder(name = "ServiceAuthConfig").build()
  }
}
