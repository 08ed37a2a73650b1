/*
 * Models the UnassignApp mutation, which sends a mailAuthId, an appname and an appscope and
 * receives a nullable Boolean. These are the same three strings that GetAppAssignmentsQuery
 * returns per assignment. UnassignAppMutation_VariablesAdapter writes the variables, and
 * UnassignAppMutation_ResponseAdapter reads the reply into Data and Mail. The id, document and
 * name come from the companion constants, and rootField anchors the compiled selections on the
 * schema's Mutation type.
 */
package de.tormetra.mobile.wicloud.client.v2.mail

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form (written from the callers; no codegen here)

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import de.tormetra.mobile.wicloud.client.v2.mail.adapter.UnassignAppMutation_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.mail.adapter.UnassignAppMutation_VariablesAdapter
import de.tormetra.mobile.wicloud.client.v2.mail.selections.UnassignAppMutationSelections
import de.tormetra.mobile.wicloud.client.v2.mail.type.MailProtocol
import de.tormetra.mobile.wicloud.client.v2.mail.type.MailInput

/**
 * All three variables are required strings, matching the String! declarations in
 * OPERATION_DOCUMENT.
 */
public data class UnassignAppMutation(
  val mailAuthId: String,
  val appname: String,
  val appscope: String,
) : Mutation<UnassignAppMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    UnassignAppMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = UnassignAppMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.tormetra.mobile.wicloud.client.v2.mail.type.Mutation.type
  )
  .selections(selections = UnassignAppMutationSelections.__root)
  .build()

  public data class Data(
    val mail: Mail?,
  ) : Mutation.Data

  /**
   * unassignApp may be null as well as true or false, and callers must handle the null case.
   */
  public data class Mail(
    val __typename: String,
    val unassignApp: Boolean?,
  )

  public companion object {
    public const val OPERATION_ID: String = "f35deee75430a2ff104a60a8ea179377793abc6d1a96f82b16063b866c35e27a"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation UnassignApp($mailAuthId: String!, $appname: String!, $appscope: String!) { mail { __typename unassignApp(mailAuthId: $mailAuthId, appname: $appname, appscope: $appscope) } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation UnassignApp(${'$'}mailAuthId: String!, ${'$'}appname: String!, ${'$'}appscope: String!) { mail { __typename unassignApp(mailAuthId: ${'$'}mailAuthId, appname: ${'$'}appname, appscope: ${'$'}appscope) } }"

    /**
     * Must equal the operation name in OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "UnassignApp"
  }
}
