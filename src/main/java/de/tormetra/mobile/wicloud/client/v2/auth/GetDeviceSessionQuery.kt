/*
 * Describes the GetDeviceSession query, a smaller read along the same path as GetDevice that
 * returns only the session id and its customer's id. It has no variables, so instances carry no
 * state. The response adapter maps each answer into the nested Data classes, whose nullable levels
 * mirror the document.
 */
package de.tormetra.mobile.wicloud.client.v2.auth

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form (written from the callers; no codegen here)

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import de.tormetra.mobile.wicloud.client.v2.auth.adapter.GetDeviceSessionQuery_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.auth.adapter.GetDeviceSessionQuery_VariablesAdapter
import de.tormetra.mobile.wicloud.client.v2.auth.selections.GetDeviceSessionQuerySelections
import de.tormetra.mobile.wicloud.client.v2.auth.type.DeviceAuthStatus
import de.tormetra.mobile.wicloud.client.v2.auth.type.JSONWebKeyInput

public class GetDeviceSessionQuery() : Query<GetDeviceSessionQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    GetDeviceSessionQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = GetDeviceSessionQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is typed as the schema's Query and carries the selections the normalized cache
   * stores under it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.tormetra.mobile.wicloud.client.v2.auth.type.Query.type
  )
  .selections(selections = GetDeviceSessionQuerySelections.__root)
  .build()

  /**
   * Every instance equals every other because the class has no properties; hashCode hashes only
   * the class, so the two stay consistent.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * Each level from auth down to deviceSession may be null, so reaching the customer id takes a
   * safe-call chain: data.auth?.device?.deviceSession?.customer?.id.
   */
  public data class Data(
    val auth: Auth?,
  ) : Query.Data

  public data class Auth(
    val __typename: String,
    val device: Device?,
  )

  public data class Device(
    val __typename: String,
    val deviceSession: DeviceSession?,
  )

  /**
   * id is the session id; customer may still be null even when the session exists.
   */
  public data class DeviceSession(
    val __typename: String,
    val id: String,
    val customer: Customer?,
  )

  public data class Customer(
    val __typename: String,
    val id: String,
  )

  public companion object {
    public const val OPERATION_ID: String = "dc18f7826c0cbdc4ddc70675958d46aeeda51b8e5c950e26d10461a35ccde4e8"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * query GetDeviceSession { auth { __typename device { __typename deviceSession { __typename id customer { __typename id } } } } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetDeviceSession { auth { __typename device { __typename deviceSession { __typename id customer { __typename id } } } } }"

    public const val OPERATION_NAME: String = "GetDeviceSession"
  }
}
