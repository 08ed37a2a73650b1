/*
 * Describes the GetDevice query, which reads the current device session with its app, cash desk
 * number, authorization flag and customer. The document declares no variables, so the class has no
 * properties and equality depends on the class alone. The response adapter reads each answer into
 * the nested Data classes, and rootField hands the same selection tree to the normalized cache.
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
import de.tormetra.mobile.wicloud.client.v2.auth.adapter.GetDeviceQuery_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.auth.adapter.GetDeviceQuery_VariablesAdapter
import de.tormetra.mobile.wicloud.client.v2.auth.selections.GetDeviceQuerySelections
import de.tormetra.mobile.wicloud.client.v2.auth.type.DeviceAuthStatus
import de.tormetra.mobile.wicloud.client.v2.auth.type.JSONWebKeyInput

public class GetDeviceQuery() : Query<GetDeviceQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    GetDeviceQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = GetDeviceQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is typed as the schema's Query, with the selections stored under it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.tormetra.mobile.wicloud.client.v2.auth.type.Query.type
  )
  .selections(selections = GetDeviceQuerySelections.__root)
  .build()

  /**
   * With no properties to compare, any two GetDeviceQuery instances are equal, and hashCode
   * matches that by hashing only the class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  public data class Data(
    val auth: Auth?,
  ) : Query.Data

  /**
   * auth, device and deviceSession are each nullable, so a missing session shows up as null at any
   * of these levels rather than as an error.
   */
  public data class Auth(
    val __typename: String,
    val device: Device?,
  )

  public data class Device(
    val __typename: String,
    val deviceSession: DeviceSession?,
  )

  /**
   * Only id is non-null here. authorized is a nullable Boolean, so it has three states (true,
   * false and null), and cashDeskNumber is a String.
   */
  public data class DeviceSession(
    val __typename: String,
    val id: String,
    val app: String?,
    val cashDeskNumber: String?,
    val authorized: Boolean?,
    val customer: Customer?,
  )

  /**
   * When a customer is present, both its id and its name are non-null.
   */
  public data class Customer(
    val __typename: String,
    val id: String,
    val name: String,
  )

  public companion object {
    public const val OPERATION_ID: String = "32a98c013da2f2d2956241fbeef4423ca63a070e1ec57c3b11dcb3859a8760b4"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * query GetDevice { auth { __typename device { __typename deviceSession { __typename id app cashDeskNumber authorized customer { __typename id name } } } } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetDevice { auth { __typename device { __typename deviceSession { __typename id app cashDeskNumber authorized customer { __typename id name } } } } }"

    public const val OPERATION_NAME: String = "GetDevice"
  }
}
