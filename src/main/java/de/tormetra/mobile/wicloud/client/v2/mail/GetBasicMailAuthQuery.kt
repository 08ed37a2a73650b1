/*
 * Models the GetBasicMailAuth query, which looks up one stored profile by its mailAuthId and
 * returns the same profile fields as AuthBasicMailMutation. The single variable is written by
 * GetBasicMailAuthQuery_VariablesAdapter. The reply is parsed into Data, Mail and BasicMailAuth by
 * GetBasicMailAuthQuery_ResponseAdapter. The companion constants feed id(), document() and name(),
 * and rootField attaches the compiled selections to the schema's Query type.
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
import de.tormetra.mobile.wicloud.client.v2.mail.adapter.GetBasicMailAuthQuery_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.mail.adapter.GetBasicMailAuthQuery_VariablesAdapter
import de.tormetra.mobile.wicloud.client.v2.mail.selections.GetBasicMailAuthQuerySelections
import de.tormetra.mobile.wicloud.client.v2.mail.type.MailProtocol
import de.tormetra.mobile.wicloud.client.v2.mail.type.MailInput

/**
 * mailAuthId is the only variable and is required, matching String! in OPERATION_DOCUMENT. Being a
 * data class, two queries for the same mailAuthId compare equal.
 */
public data class GetBasicMailAuthQuery(
  val mailAuthId: String,
) : Query<GetBasicMailAuthQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    GetBasicMailAuthQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() lets the Data adapter run inside the opened top-level JSON object.
   */
  override fun adapter(): Adapter<Data> = GetBasicMailAuthQuery_ResponseAdapter.Data.obj()

  /**
   * Uses GetBasicMailAuthQuerySelections.__root, which must list the same fields as
   * OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.tormetra.mobile.wicloud.client.v2.mail.type.Query.type
  )
  .selections(selections = GetBasicMailAuthQuerySelections.__root)
  .build()

  public data class Data(
    val mail: Mail?,
  ) : Query.Data

  /**
   * basicMailAuth is nullable, so a null lookup result parses into a Mail whose basicMailAuth is
   * null instead of failing.
   */
  public data class Mail(
    val __typename: String,
    val basicMailAuth: BasicMailAuth?,
  )

  /**
   * The field set matches AuthBasicMailMutation.AuthBasic: id and profileName must be present,
   * while profileDesc, fromEmail and fromAlias may be null.
   */
  public data class BasicMailAuth(
    val __typename: String,
    val id: String,
    val profileName: String,
    val profileDesc: String?,
    val fromEmail: String?,
    val fromAlias: String?,
  )

  public companion object {
    public const val OPERATION_ID: String = "683be7014139c54336ff870c550424386ab4185eac5ab265c1e2ee7652db1e04"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * query GetBasicMailAuth($mailAuthId: String!) { mail { __typename basicMailAuth(mailAuthId: $mailAuthId) { __typename id profileName profileDesc fromEmail fromAlias } } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetBasicMailAuth(${'$'}mailAuthId: String!) { mail { __typename basicMailAuth(mailAuthId: ${'$'}mailAuthId) { __typename id profileName profileDesc fromEmail fromAlias } } }"

    /**
     * Kept equal to the operation name inside OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "GetBasicMailAuth"
  }
}
