/*
 * Models the SendMail mutation, which sends a mailAuthId together with a MailInput value and
 * receives only a Boolean result. SendMailMutation_VariablesAdapter writes both variables.
 * SendMailMutation_ResponseAdapter parses the reply into Data and Mail. The companion constants
 * supply id(), document() and name(), and rootField attaches the compiled selections to the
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
import de.tormetra.mobile.wicloud.client.v2.mail.adapter.SendMailMutation_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.mail.adapter.SendMailMutation_VariablesAdapter
import de.tormetra.mobile.wicloud.client.v2.mail.selections.SendMailMutationSelections
import de.tormetra.mobile.wicloud.client.v2.mail.type.MailProtocol
import de.tormetra.mobile.wicloud.client.v2.mail.type.MailInput

/**
 * Both variables are required. mail is a MailInput object rather than a scalar, matching
 * MailInput! in OPERATION_DOCUMENT.
 */
public data class SendMailMutation(
  val mailAuthId: String,
  val mail: MailInput,
) : Mutation<SendMailMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    SendMailMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = SendMailMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.tormetra.mobile.wicloud.client.v2.mail.type.Mutation.type
  )
  .selections(selections = SendMailMutationSelections.__root)
  .build()

  public data class Data(
    val mail: Mail?,
  ) : Mutation.Data

  /**
   * send is a nullable Boolean, so callers must handle three outcomes: true, false, and null when
   * the server gives no value.
   */
  public data class Mail(
    val __typename: String,
    val send: Boolean?,
  )

  public companion object {
    public const val OPERATION_ID: String = "a95621a8054ced240717f70cccf011b84d72c72b409cf52830a3a2a36771bae3"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation SendMail($mailAuthId: String!, $mail: MailInput!) { mail { __typename send(mailAuthId: $mailAuthId, mail: $mail) } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation SendMail(${'$'}mailAuthId: String!, ${'$'}mail: MailInput!) { mail { __typename send(mailAuthId: ${'$'}mailAuthId, mail: ${'$'}mail) } }"

    /**
     * Must equal the operation name in OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "SendMail"
  }
}
