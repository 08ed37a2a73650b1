/*
 * Declares Apollo GraphQL schema metadata, built once as shared companion values: the
 * FiskalyTSEQuery object type and three arguments of its tseConfig field.
 */
package de.tormetra.mobile.wicloud.client.v2.fiskaly.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class FiskalyTSEQuery {
  companion object {
    /**
     * Each argument definition sets only a name, with no default value.
     */
    val __tseConfig_locationID: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "locationID").build()

    val __tseConfig_organisationID: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name ="organisationID").build()

    val __tseConfig_cashdeskserial: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name ="cashdeskserial").build()

    val type: ObjectType = ObjectType.Builder(name = "FiskalyTSEQuery").build()
  }
}
