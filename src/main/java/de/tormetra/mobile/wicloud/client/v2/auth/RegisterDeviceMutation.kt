/*
 * Describes the RegisterDevice mutation, which registers a device by token and public key, with an
 * optional cash desk serial. The properties are the variables, written out by the variables
 * adapter. The answer comes back as Data, with the new device's id and its customer's id under
 * auth.device.addByToken. Because this is a data class, two mutations with equal variables compare
 * equal.
 */
package de.tormetra.mobile.wicloud.client.v2.auth

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form (written from the callers; no codegen here)

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import de.tormetra.mobile.wicloud.client.v2.auth.adapter.RegisterDeviceMutation_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.auth.adapter.RegisterDeviceMutation_VariablesAdapter
import de.tormetra.mobile.wicloud.client.v2.auth.selections.RegisterDeviceMutationSelections
import de.tormetra.mobile.wicloud.client.v2.auth.type.DeviceAuthStatus
import de.tormetra.mobile.wicloud.client.v2.auth.type.JSONWebKeyInput

/**
 * cashdeskSerial defaults to Optional.Absent, so the variable is left out unless it is set. The
 * interface's nullable cashDeskSerial has to be wrapped in an Optional before it can be passed
 * here.
 */
public data class RegisterDeviceMutation(
  val token: String,
  val publicKey: JSONWebKeyInput,
  val cashdeskSerial: Optional<String?> = Optional.Absent,
) : Mutation<RegisterDeviceMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // withDefaultValues passes straight through to the variables adapter.
    RegisterDeviceMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = RegisterDeviceMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is typed as the schema's Mutation, and its selection tree is what the
   * normalized cache writes from the answer.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.tormetra.mobile.wicloud.client.v2.auth.type.Mutation.type
  )
  .selections(selections = RegisterDeviceMutationSelections.__root)
  .build()

  public data class Data(
    val auth: Auth?,
  ) : Mutation.Data

  public data class Auth(
    val __typename: String,
    val device: Device?,
  )

  public data class Device(
    val __typename: String,
    val addByToken: AddByToken?,
  )

  /**
   * id is non-null whenever addByToken is returned, but customer can still be null.
   */
  public data class AddByToken(
    val __typename: String,
    val id: String,
    val customer: Customer?,
  )

  public data class Customer(
    val __typename: String,
    val id: String,
  )

  public companion object {
    public const val OPERATION_ID: String = "0de14823e445735d6956b1385e198a4a0eebd8c0ec2af0e57eab4d662be4894f"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation RegisterDevice($token: String!, $publicKey: JSONWebKeyInput!, $cashdeskSerial: String) { auth { __typename device { __typename addByToken(token: $token, publicKey: $publicKey, cashdeskSerial: $cashdeskSerial) { __typename id customer { __typename id } } } } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation RegisterDevice(${'$'}token: String!, ${'$'}publicKey: JSONWebKeyInput!, ${'$'}cashdeskSerial: String) { auth { __typename device { __typename addByToken(token: ${'$'}token, publicKey: ${'$'}publicKey, cashdeskSerial: ${'$'}cashdeskSerial) { __typename id customer { __typename id } } } } }"

    public const val OPERATION_NAME: String = "RegisterDevice"
  }
}
