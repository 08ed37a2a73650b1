/*
 * Declares the DeviceSubscription object type together with definitions for the app, callbackURL
 * and publicKey arguments of its authenticate field.
 */
package de.tormetra.mobile.wicloud.client.v2.auth.type

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class DeviceSubscription {
  public companion object {
    /**
     * Each definition carries only a name, so it must spell the schema argument exactly, including
     * the case of callbackURL.
     */
    public val __authenticate_app: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "app").build()

    public val __authenticate_callbackURL: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "callbackURL").build()

    public val __authenticate_publicKey: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "publicKey").build()

    public val type: ObjectType = ObjectType.Builder(name = "DeviceSubscription").build()
  }
}
