/*
 * Sends a mutation that calls mail.assignApp with three required String variables and reads back
 * the same three fields. The client takes document() as the request text, serializeVariables() for
 * the variables, adapter() to parse the response into Data, Mail and AssignApp, and rootField()
 * for the compiled selection tree. The result nests two nullable levels, since both Data.mail and
 * Mail.assignApp may be null.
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
import de.tormetra.mobile.wicloud.client.v2.mail.adapter.AssignAppMutation_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.mail.adapter.AssignAppMutation_VariablesAdapter
import de.tormetra.mobile.wicloud.client.v2.mail.selections.AssignAppMutationSelections
import de.tormetra.mobile.wicloud.client.v2.mail.type.MailProtocol
import de.tormetra.mobile.wicloud.client.v2.mail.type.MailInput

/**
 * The three properties are the operation variables. Because this is a data class, two instances
 * with equal values compare equal.
 */
public data class AssignAppMutation(
  val mailAuthId: String,
  val appname: String,
  val appscope: String,
) : Mutation<AssignAppMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this instance so the variables adapter can write mailAuthId, appname and appscope;
    // withDefaultValues is forwarded unchanged.
    AssignAppMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data response adapter so that it reads the top-level JSON object.
   */
  override fun adapter(): Adapter<Data> = AssignAppMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the mail package's Mutation. That type is written
   * fully qualified because the imported Mutation is Apollo's interface.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.tormetra.mobile.wicloud.client.v2.mail.type.Mutation.type
  )
  .selections(selections = AssignAppMutationSelections.__root)
  .build()

  public data class Data(
    val mail: Mail?,
  ) : Mutation.Data

  public data class Mail(
    val __typename: String,
    val assignApp: AssignApp?,
  )

  /**
   * Mirrors the fields selected inside assignApp, in the same order; all four are non-null
   * Strings.
   */
  public data class AssignApp(
    val __typename: String,
    val mailAuthId: String,
    val appname: String,
    val appscope: String,
  )

  /**
   * Supplies the values returned by id(), document() and name(). The document getter uses ${'$'}
   * to put a literal dollar sign before each variable name inside the Kotlin string.
   */
  public companion object {
    public const val OPERATION_ID: String = "34e8b0b8229f96a0e0ed92fa9e09404a173bd6debec8c14152b14653c39fb0e3"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation AssignApp($mailAuthId: String!, $appname: String!, $appscope: String!) { mail { __typename assignApp(mailAuthId: $mailAuthId, appname: $appname, appscope: $appscope) { __typename mailAuthId appname appscope } } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation AssignApp(${'$'}mailAuthId: String!, ${'$'}appname: String!, ${'$'}appscope: String!) { mail { __typename assignApp(mailAuthId: ${'$'}mailAuthId, appname: ${'$'}appname, appscope: ${'$'}appscope) { __typename mailAuthId appname appscope } } }"

    public const val OPERATION_NAME: String = "AssignApp"
  }
}
