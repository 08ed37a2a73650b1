/*
 * Defines the FiskalySCUQuery object type and three argument definitions. The compiled arguments
 * of the scuConfig field are built from these definitions.
 */
package de.tormetra.mobile.wicloud.client.v2.fiskalyAT.type

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class FiskalySCUQuery {
  public companion object {
    public val __scuConfig_cashdeskserial: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "cashdeskserial").build()

    public val __scuConfig_locationID: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "locationID").build()

    /**
     * The argument is named organisationID here, while the query variable that fills it is called
     * wiuuid.
     */
    public val __scuConfig_organisationID: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "organisationID").build()

    public val type: ObjectType = ObjectType.Builder(name = "FiskalySCUQuery").build()
  }
}
