/*
 * Declares the CashdeskMutation object type and the argument definitions for its register field,
 * which the registration selections use.
 */
package de.tormetra.mobile.wicloud.client.v2.cashdesk.type

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class CashdeskMutation {
  public companion object {
    /**
     * Only the name is stored, and it must equal the schema's argument name, because the
     * selections refer to the argument through this constant.
     */
    public val __register_cashdeskNumber: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "cashdeskNumber").build()

    public val __register_customerID: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "customerID").build()

    public val __register_serialNumber: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "serialNumber").build()

    public val type: ObjectType = ObjectType.Builder(name = "CashdeskMutation").build()
  }
}
