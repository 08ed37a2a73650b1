/*
 * Models the AuthBasicMail mutation for the Apollo client. The constructor holds its eleven
 * variables, serializeVariables hands them to AuthBasicMailMutation_VariablesAdapter, and
 * adapter() turns the reply into the nested Data, Mail and AuthBasic classes through
 * AuthBasicMailMutation_ResponseAdapter. The client sends OPERATION_DOCUMENT, named by
 * OPERATION_NAME and identified by OPERATION_ID, together with the serialized variables. It then
 * reads back the stored profile's fields. rootField supplies the same selection tree in compiled
 * form, anchored on the schema's Mutation type.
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
import de.tormetra.mobile.wicloud.client.v2.mail.adapter.AuthBasicMailMutation_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.mail.adapter.AuthBasicMailMutation_VariablesAdapter
import de.tormetra.mobile.wicloud.client.v2.mail.selections.AuthBasicMailMutationSelections
import de.tormetra.mobile.wicloud.client.v2.mail.type.MailProtocol
import de.tormetra.mobile.wicloud.client.v2.mail.type.MailInput

/**
 * profileDesc is the only variable wrapped in Optional and defaults to Optional.Absent, so callers
 * may leave it out. Every other variable matches a non-null declaration in OPERATION_DOCUMENT and
 * must be given. As a data class, two instances with equal variables compare equal.
 */
public data class AuthBasicMailMutation(
  val customerId: String,
  val profileName: String,
  val profileDesc: Optional<String?> = Optional.Absent,
  val host: String,
  val port: Int,
  val protocol: MailProtocol,
  val tls: Boolean,
  val username: String,
  val pwd: String,
  val fromEmail: String,
  val fromAlias: String,
) : Mutation<AuthBasicMailMutation.Data> {
  /**
   * Returns the stored constant; nothing is computed per call. If OPERATION_DOCUMENT is edited,
   * this constant has to be replaced along with it.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this instance so the variables adapter can read each constructor property.
    // withDefaultValues is forwarded unchanged.
    AuthBasicMailMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so the reader steps into the top-level JSON object before the
   * field loop and out of it afterwards.
   */
  override fun adapter(): Adapter<Data> = AuthBasicMailMutation_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed with the schema's Mutation type. The selections attached
   * from AuthBasicMailMutationSelections.__root must list the same fields as OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.tormetra.mobile.wicloud.client.v2.mail.type.Mutation.type
  )
  .selections(selections = AuthBasicMailMutationSelections.__root)
  .build()

  /**
   * mail is nullable, so a reply whose mail is null or missing still parses, leaving mail null.
   */
  public data class Data(
    val mail: Mail?,
  ) : Mutation.Data

  public data class Mail(
    val __typename: String,
    val authBasic: AuthBasic?,
  )

  /**
   * id and profileName are non-null, so parsing fails if either is absent. The last three fields
   * may be null.
   */
  public data class AuthBasic(
    val __typename: String,
    val id: String,
    val profileName: String,
    val profileDesc: String?,
    val fromEmail: String?,
    val fromAlias: String?,
  )

  public companion object {
    public const val OPERATION_ID: String = "35a9eae8ea346adf2c88df357a49e0456387072675569e3ede261ccea3699735"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation AuthBasicMail($customerId: String!, $profileName: String!, $profileDesc: String, $host: String!, $port: Int!, $protocol: MailProtocol!, $tls: Boolean!, $username: String!, $pwd: String!, $fromEmail: String!, $fromAlias: String!) { mail { __typename authBasic(customerId: $customerId, profileName: $profileName, profileDesc: $profileDesc, host: $host, port: $port, protocol: $protocol, tls: $tls, username: $username, pwd: $pwd, fromEmail: $fromEmail, fromAlias: $fromAlias) { __typename id profileName profileDesc fromEmail fromAlias } } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation AuthBasicMail(${'$'}customerId: String!, ${'$'}profileName: String!, ${'$'}profileDesc: String, ${'$'}host: String!, ${'$'}port: Int!, ${'$'}protocol: MailProtocol!, ${'$'}tls: Boolean!, ${'$'}username: String!, ${'$'}pwd: String!, ${'$'}fromEmail: String!, ${'$'}fromAlias: String!) { mail { __typename authBasic(customerId: ${'$'}customerId, profileName: ${'$'}profileName, profileDesc: ${'$'}profileDesc, host: ${'$'}host, port: ${'$'}port, protocol: ${'$'}protocol, tls: ${'$'}tls, username: ${'$'}username, pwd: ${'$'}pwd, fromEmail: ${'$'}fromEmail, fromAlias: ${'$'}fromAlias) { __typename id profileName profileDesc fromEmail fromAlias } } }"

    /**
     * Must equal the name after "mutation" in OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "AuthBasicMail"
  }
}
