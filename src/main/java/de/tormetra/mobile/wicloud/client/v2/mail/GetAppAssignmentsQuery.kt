/*
 * Models the GetAppAssignments query, which sends a customerID and an appname and receives a list
 * of assignments. Each assignment carries a mailAuthId, appname and appscope. Variables go out
 * through GetAppAssignmentsQuery_VariablesAdapter, and adapter() reads the reply into Data, Mail
 * and AppAssignment via GetAppAssignmentsQuery_ResponseAdapter. The id, document and name all come
 * from the companion constants, and rootField anchors the compiled selections on the schema's
 * Query type.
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
import de.tormetra.mobile.wicloud.client.v2.mail.adapter.GetAppAssignmentsQuery_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.mail.adapter.GetAppAssignmentsQuery_VariablesAdapter
import de.tormetra.mobile.wicloud.client.v2.mail.selections.GetAppAssignmentsQuerySelections
import de.tormetra.mobile.wicloud.client.v2.mail.type.MailProtocol
import de.tormetra.mobile.wicloud.client.v2.mail.type.MailInput

/**
 * Both variables are required strings matching the String! declarations in OPERATION_DOCUMENT.
 * Note that the property is spelled customerID here, unlike customerId in AuthBasicMailMutation.
 */
public data class GetAppAssignmentsQuery(
  val customerID: String,
  val appname: String,
) : Query<GetAppAssignmentsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    GetAppAssignmentsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * The obj() wrapper makes the reader open and close the outer JSON object around Data's field
   * loop.
   */
  override fun adapter(): Adapter<Data> = GetAppAssignmentsQuery_ResponseAdapter.Data.obj()

  /**
   * The selections come from GetAppAssignmentsQuerySelections.__root and must stay in step with
   * the fields requested in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.tormetra.mobile.wicloud.client.v2.mail.type.Query.type
  )
  .selections(selections = GetAppAssignmentsQuerySelections.__root)
  .build()

  public data class Data(
    val mail: Mail?,
  ) : Query.Data

  /**
   * The list itself may be null when the server returns null for appAssignments, but each element
   * is a non-null AppAssignment. An empty list and a null list therefore stay distinct.
   */
  public data class Mail(
    val __typename: String,
    val appAssignments: List<AppAssignment>?,
  )

  /**
   * All three data fields are non-null, so a reply that omits any of them cannot be turned into an
   * AppAssignment.
   */
  public data class AppAssignment(
    val __typename: String,
    val mailAuthId: String,
    val appname: String,
    val appscope: String,
  )

  public companion object {
    public const val OPERATION_ID: String = "b96adfb65c9f08b30f6056e03036f3e953b27c2679a8f7535f780db6c9df0d85"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * query GetAppAssignments($customerID: String!, $appname: String!) { mail { __typename appAssignments(customerID: $customerID, appname: $appname) { __typename mailAuthId appname appscope } } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetAppAssignments(${'$'}customerID: String!, ${'$'}appname: String!) { mail { __typename appAssignments(customerID: ${'$'}customerID, appname: ${'$'}appname) { __typename mailAuthId appname appscope } } }"

    /**
     * Kept equal to the operation name inside OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "GetAppAssignments"
  }
}
