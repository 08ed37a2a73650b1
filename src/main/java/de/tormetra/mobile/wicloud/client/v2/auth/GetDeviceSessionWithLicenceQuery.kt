/*
 * Describes the GetDeviceSessionWithLicence query, which reads the device session together with
 * its customer's details and the active modules and their settings. Like the other session queries
 * it has no variables, so equality depends on the class alone. Lists in the response are non-null,
 * so missing modules, settings or addresses arrive as empty lists. The single objects along the
 * path down to deviceSession can still be null.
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
import de.tormetra.mobile.wicloud.client.v2.auth.adapter.GetDeviceSessionWithLicenceQuery_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.auth.adapter.GetDeviceSessionWithLicenceQuery_VariablesAdapter
import de.tormetra.mobile.wicloud.client.v2.auth.selections.GetDeviceSessionWithLicenceQuerySelections
import de.tormetra.mobile.wicloud.client.v2.auth.type.DeviceAuthStatus
import de.tormetra.mobile.wicloud.client.v2.auth.type.JSONWebKeyInput

public class GetDeviceSessionWithLicenceQuery() : Query<GetDeviceSessionWithLicenceQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    GetDeviceSessionWithLicenceQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = GetDeviceSessionWithLicenceQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is typed as the schema's Query. Its selection tree includes the nested module
   * and settings lists, so they are cached as well.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.tormetra.mobile.wicloud.client.v2.auth.type.Query.type
  )
  .selections(selections = GetDeviceSessionWithLicenceQuerySelections.__root)
  .build()

  /**
   * Any two instances are equal, since there are no properties to compare.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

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
   * activeModules is a non-null list, so a session without modules yields an empty list rather
   * than null.
   */
  public data class DeviceSession(
    val __typename: String,
    val id: String,
    val customer: Customer?,
    val activeModules: List<ActiveModule>,
  )

  /**
   * principalID is a nullable Int and tag is a nullable String. addresses is a non-null list whose
   * entries hold only a country code.
   */
  public data class Customer(
    val __typename: String,
    val id: String,
    val name: String,
    val principalID: Int?,
    val tag: String?,
    val addresses: List<Address>,
  )

  public data class Address(
    val __typename: String,
    val countryCode: String,
  )

  /**
   * usableFrom is always present while usableTill may be null. Both are plain Strings, so
   * comparing dates means parsing them first.
   */
  public data class ActiveModule(
    val __typename: String,
    val usableFrom: String,
    val usableTill: String?,
    val productModule: ProductModule,
    val settings: List<Setting>,
  )

  /**
   * productModule holds only the module's id.
   */
  public data class ProductModule(
    val __typename: String,
    val id: String,
  )

  /**
   * value and updatedAt are nullable Strings; optionDefinition.id names the option that a setting
   * belongs to.
   */
  public data class Setting(
    val __typename: String,
    val value: String?,
    val updatedAt: String?,
    val optionDefinition: OptionDefinition,
  )

  public data class OptionDefinition(
    val __typename: String,
    val id: String,
  )

  public companion object {
    public const val OPERATION_ID: String = "169e8aaa7d3e6565f2cbc631a35d70f48dcc020b1de9c066b9953c1bcf6f1ef3"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * query GetDeviceSessionWithLicence { auth { __typename device { __typename deviceSession { __typename id customer { __typename id name principalID tag addresses { __typename countryCode } } activeModules { __typename usableFrom usableTill productModule { __typename id } settings { __typename value updatedAt optionDefinition { __typename id } } } } } } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetDeviceSessionWithLicence { auth { __typename device { __typename deviceSession { __typename id customer { __typename id name principalID tag addresses { __typename countryCode } } activeModules { __typename usableFrom usableTill productModule { __typename id } settings { __typename value updatedAt optionDefinition { __typename id } } } } } } }"

    public const val OPERATION_NAME: String = "GetDeviceSessionWithLicence"
  }
}
