/*
 * Models the GetMsOAuth2Code query, which sends a mailAuthId and receives a userCode with a
 * verificationUri, plus an optional expiresIn and message. GetMsOAuth2CodeQuery_VariablesAdapter
 * writes the single variable. GetMsOAuth2CodeQuery_ResponseAdapter reads the reply into Data, Mail
 * and MsOAuth2Code. As in the other operations, id(), document() and name() return companion
 * constants, and rootField anchors the compiled selections on the schema's Query type.
 */
package de.tormetra.mobile.wicloud.client.v2.mail

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form (written from the callers; no codegen here)

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import de.tormetra.mobile.wicloud.client.v2.mail.adapter.GetMsOAuth2CodeQuery_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.mail.adapter.GetMsOAuth2CodeQuery_VariablesAdapter
import de.tormetra.mobile.wicloud.client.v2.mail.selections.GetMsOAuth2CodeQuerySelections
import de.tormetra.mobile.wicloud.client.v2.mail.type.MailProtocol
import de.tormetra.mobile.wicloud.client.v2.mail.type.MailInput

/**
 * mailAuthId is required and is the only variable sent.
 */
public data class GetMsOAuth2CodeQuery(
  val mailAuthId: String,
) : Query<GetMsOAuth2CodeQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    GetMsOAuth2CodeQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = GetMsOAuth2CodeQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.tormetra.mobile.wicloud.client.v2.mail.type.Query.type
  )
  .selections(selections = GetMsOAuth2CodeQuerySelections.__root)
  .build()

  public data class Data(
    val mail: Mail?,
  ) : Query.Data

  /**
   * msOAuth2Code is nullable, so a null result leaves the Mail without a code rather than failing
   * the parse.
   */
  public data class Mail(
    val __typename: String,
    val msOAuth2Code: MsOAuth2Code?,
  )

  /**
   * userCode and verificationUri are non-null and must be in the reply. expiresIn is a nullable
   * Int and message a nullable String, so both can be missing.
   */
  public data class MsOAuth2Code(
    val __typename: String,
    val userCode: String,
    val verificationUri: String,
    val expiresIn: Int?,
    val message: String?,
  )

  public companion object {
    public const val OPERATION_ID: String = "ea364146f3aa5f503f296392114468d38063ec7c6c235df48265bac40801c066"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * query GetMsOAuth2Code($mailAuthId: String!) { mail { __typename msOAuth2Code(mailAuthId: $mailAuthId) { __typename userCode verificationUri expiresIn message } } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetMsOAuth2Code(${'$'}mailAuthId: String!) { mail { __typename msOAuth2Code(mailAuthId: ${'$'}mailAuthId) { __typename userCode verificationUri expiresIn message } } }"

    /**
     * Must equal the operation name in OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "GetMsOAuth2Code"
  }
}
