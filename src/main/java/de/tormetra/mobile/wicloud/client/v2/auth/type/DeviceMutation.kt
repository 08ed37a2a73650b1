/*
 * Declares the DeviceMutation object type and the three argument definitions of its addByToken
 * field, which the device registration selections bind to variables.
 */
package de.tormetra.mobile.wicloud.client.v2.auth.type

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class DeviceMutation {
  public companion object {
    /**
     * Only the name is stored, so it must equal the schema argument name exactly; the selections
     * pair it with the cashdeskSerial variable.
     */
    public val __addByToken_cashdeskSerial: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "cashdeskSerial").build()

    public val __addByToken_publicKey: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "publicKey").build()

    public val __addByToken_token: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "token").build()

    public val type: ObjectType = ObjectType.Builder(name = "DeviceMutation").build()
  }
}
