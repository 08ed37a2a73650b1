/*
 * Holds the FiskalySubmissionMutation object type and two argument definitions, tss and
 * submissionClient. AddTSEUsingMutationSelections attaches both to addTSEUsing and binds each to a
 * variable of the same name.
 */
package de.tormetra.mobile.wicloud.client.v2.fiskaly.type

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class FiskalySubmissionMutation {
  public companion object {
    public val __addTSEUsing_submissionClient: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "submissionClient").build()

    public val __addTSEUsing_tss: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "tss").build()

    public val type: ObjectType = ObjectType.Builder(name = "FiskalySubmissionMutation").build()
  }
}
