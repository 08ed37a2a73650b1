/*
 * Describes the AddTSEUsing mutation, which sends a TSS input and a submission client input and
 * reads back a Boolean nested under fiskaly and fiskalySubmission. The operation supplies its id,
 * document and name as constants. It delegates variable writing to
 * AddTSEUsingMutation_VariablesAdapter and response parsing to
 * AddTSEUsingMutation_ResponseAdapter, and describes the response shape through
 * AddTSEUsingMutationSelections. Data, Fiskaly and FiskalySubmission mirror the selection set one
 * level at a time.
 */
package de.tormetra.mobile.wicloud.client.v2.fiskaly

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form (written from the callers; no codegen here)

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import de.tormetra.mobile.wicloud.client.v2.fiskaly.adapter.AddTSEUsingMutation_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.fiskaly.adapter.AddTSEUsingMutation_VariablesAdapter
import de.tormetra.mobile.wicloud.client.v2.fiskaly.selections.AddTSEUsingMutationSelections
import de.tormetra.mobile.wicloud.client.v2.fiskaly.type.TSSType
import de.tormetra.mobile.wicloud.client.v2.fiskaly.type.SubmissionClientType
import de.tormetra.mobile.wicloud.client.v2.fiskaly.type.FiskalyTSSInput
import de.tormetra.mobile.wicloud.client.v2.fiskaly.type.FiskalySubmissionClientInput

/**
 * Both constructor values are required and map one-to-one to the $tss and $submissionClient
 * variables of the document.
 */
public data class AddTSEUsingMutation(
  val tss: FiskalyTSSInput,
  val submissionClient: FiskalySubmissionClientInput,
) : Mutation<AddTSEUsingMutation.Data> {
  /**
   * Returns the fixed OPERATION_ID. Nothing here recomputes it from OPERATION_DOCUMENT, so editing
   * the document leaves the id unchanged.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // withDefaultValues is passed along, but the variables adapter does not read it, since neither
    // variable has a default.
    AddTSEUsingMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so that the top-level JSON object is opened and closed around the
   * fields it reads.
   */
  override fun adapter(): Adapter<Data> = AddTSEUsingMutation_ResponseAdapter.Data.obj()

  /**
   * The type is fully qualified because the imported com.apollographql.apollo.api.Mutation has the
   * same simple name as the schema's root Mutation type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.tormetra.mobile.wicloud.client.v2.fiskaly.type.Mutation.type
  )
  .selections(selections = AddTSEUsingMutationSelections.__root)
  .build()

  /**
   * fiskaly, fiskalySubmission and addTSEUsing are all nullable, so a null result can come from
   * any of the three levels.
   */
  public data class Data(
    val fiskaly: Fiskaly?,
  ) : Mutation.Data

  public data class Fiskaly(
    val __typename: String,
    val fiskalySubmission: FiskalySubmission?,
  )

  public data class FiskalySubmission(
    val __typename: String,
    val addTSEUsing: Boolean?,
  )

  public companion object {
    public const val OPERATION_ID: String = "7ef5ff40d9e1bf5986d53feae85070c9cd79fd3376fdd67f7b955de87855762b"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation AddTSEUsing($tss: FiskalyTSSInput!, $submissionClient: FiskalySubmissionClientInput!) { fiskaly { __typename fiskalySubmission { __typename addTSEUsing(tss: $tss, submissionClient: $submissionClient) } } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation AddTSEUsing(${'$'}tss: FiskalyTSSInput!, ${'$'}submissionClient: FiskalySubmissionClientInput!) { fiskaly { __typename fiskalySubmission { __typename addTSEUsing(tss: ${'$'}tss, submissionClient: ${'$'}submissionClient) } } }"

    public const val OPERATION_NAME: String = "AddTSEUsing"
  }
}
