/*
 * Describes the field tree of the AddTSEUsing mutation: fiskaly, then fiskalySubmission, then the
 * Boolean field addTSEUsing. The tss and submissionClient arguments of addTSEUsing take their
 * values from variables of the same names. Each list is declared before the list that nests it,
 * because object properties initialize from top to bottom.
 */
package de.tormetra.mobile.wicloud.client.v2.fiskaly.selections

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import de.tormetra.mobile.wicloud.client.v2.fiskaly.type.*

public object AddTSEUsingMutationSelections {
  // addTSEUsing has a nullable Boolean type. Only __typename is marked notNull at this level.
  private val __fiskalySubmission: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "addTSEUsing",
        type = GraphQLBoolean.type
      ).arguments(listOf(
        CompiledArgument.Builder(FiskalySubmissionMutation.__addTSEUsing_tss).value(CompiledVariable("tss")).build(),
        CompiledArgument.Builder(FiskalySubmissionMutation.__addTSEUsing_submissionClient).value(CompiledVariable("submissionClient")).build()
      )).build()
  )

  private val __fiskaly: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "fiskalySubmission",
        type = FiskalySubmissionMutation.type
      ).selections(__fiskalySubmission).build()
  )

  // Root entry point. fiskaly and fiskalySubmission carry no notNull, so either may come back
  // null.
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "fiskaly",
        type = FiskalyMutation.type
      ).selections(__fiskaly).build()
  )

}
