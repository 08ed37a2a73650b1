/*
 * Models the GetMailAuths query, which sends one customerID and receives every stored profile for
 * it. Each profile comes back with the same six fields used by the single-profile operations.
 * GetMailAuthsQuery_VariablesAdapter writes the variable, and GetMailAuthsQuery_ResponseAdapter
 * builds Data, Mail and a list of MailAuth. The companion constants back id(), document() and
 * name(), and rootField ties the compiled selections to the schema's Query type.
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
import de.tormetra.mobile.wicloud.client.v2.mail.adapter.GetMailAuthsQuery_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.mail.adapter.GetMailAuthsQuery_VariablesAdapter
import de.tormetra.mobile.wicloud.client.v2.mail.selections.GetMailAuthsQuerySelections
import de.tormetra.mobile.wicloud.client.v2.mail.type.MailProtocol
import de.tormetra.mobile.wicloud.client.v2.mail.type.MailInput

/**
 * customerID is required and is the sole input; its spelling matches the argument name in
 * OPERATION_DOCUMENT.
 */
public data class GetMailAuthsQuery(
  val customerID: String,
) : Query<GetMailAuthsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    GetMailAuthsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = GetMailAuthsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.tormetra.mobile.wicloud.client.v2.mail.type.Query.type
  )
  .selections(selections = GetMailAuthsQuerySelections.__root)
  .build()

  public data class Data(
    val mail: Mail?,
  ) : Query.Data

  /**
   * A null mailAuths parses as null, and an empty JSON array as an empty list. List entries are
   * always non-null MailAuth values.
   */
  public data class Mail(
    val __typename: String,
    val mailAuths: List<MailAuth>?,
  )

  /**
   * Each entry needs id and profileName to parse; the other three fields accept null.
   */
  public data class MailAuth(
    val __typename: String,
    val id: String,
    val profileName: String,
    val profileDesc: String?,
    val fromEmail: String?,
    val fromAlias: String?,
  )

  public companion object {
    public const val OPERATION_ID: String = "e05d828494a98803cc4bfab8b0f01aaac6ce3ee42d6160b39938caf6f2510bb3"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * query GetMailAuths($customerID: String!) { mail { __typename mailAuths(customerID: $customerID) { __typename id profileName profileDesc fromEmail fromAlias } } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetMailAuths(${'$'}customerID: String!) { mail { __typename mailAuths(customerID: ${'$'}customerID) { __typename id profileName profileDesc fromEmail fromAlias } } }"

    /**
     * Must equal the operation name in OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "GetMailAuths"
  }
}
