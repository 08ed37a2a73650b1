/*
 * Defines the cashdesk registration mutation. The three constructor strings become the customerID,
 * cashdeskNumber and serialNumber variables, and the reply is parsed into Data, Cashdesk and
 * Register. Each interface method hands its work to a companion constant, the variables adapter,
 * the response adapter or the compiled selection tree, so all of these must keep the same field
 * names and nullability.
 */
package de.tormetra.mobile.wicloud.client.v2.cashdesk

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form (written from the callers; no codegen here)

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import de.tormetra.mobile.wicloud.client.v2.cashdesk.adapter.RegisterCashdeskMutation_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.cashdesk.adapter.RegisterCashdeskMutation_VariablesAdapter
import de.tormetra.mobile.wicloud.client.v2.cashdesk.selections.RegisterCashdeskMutationSelections

/**
 * All three values are required non-null strings, matching the String! declarations in the
 * operation document.
 */
public data class RegisterCashdeskMutation(
  val customerID: String,
  val cashdeskNumber: String,
  val serialNumber: String,
) : Mutation<RegisterCashdeskMutation.Data> {
  override fun id(): String = OPERATION_ID

  /**
   * The string is rebuilt on every call because OPERATION_DOCUMENT is a getter. ${'$'} puts a
   * literal dollar sign into it, since a bare $ would start a Kotlin template.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // withDefaultValues is passed on, but the adapter writes all three variables whatever its
    // value.
    RegisterCashdeskMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so that it reads and writes a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = RegisterCashdeskMutation_ResponseAdapter.Data.obj()

  /**
   * The root type is written with its full package because the simple name Mutation here already
   * refers to the imported operation interface.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.tormetra.mobile.wicloud.client.v2.cashdesk.type.Mutation.type
  )
  .selections(selections = RegisterCashdeskMutationSelections.__root)
  .build()

  /**
   * cashdesk is null when the response gives null or leaves the field out.
   */
  public data class Data(
    val cashdesk: Cashdesk?,
  ) : Mutation.Data

  public data class Cashdesk(
    val __typename: String,
    val register: Register?,
  )

  /**
   * Only id is non-null, mirroring ID! in the selections; the two returned numbers may come back
   * null.
   */
  public data class Register(
    val __typename: String,
    val id: String,
    val cashdeskNumber: String?,
    val serialNumber: String?,
  )

  public companion object {
    public const val OPERATION_ID: String = "b14cba436cd7f7fec88e290e56413f1c76635429bc21f52e02bd823ff4a29ce3"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation RegisterCashdesk($customerID: String!, $cashdeskNumber: String!, $serialNumber: String!) { cashdesk { __typename register(customerID: $customerID, cashdeskNumber: $cashdeskNumber, serialNumber: $serialNumber) { __typename id cashdeskNumber serialNumber } } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation RegisterCashdesk(${'$'}customerID: String!, ${'$'}cashdeskNumber: String!, ${'$'}serialNumber: String!) { cashdesk { __typename register(customerID: ${'$'}customerID, cashdeskNumber: ${'$'}cashdeskNumber, serialNumber: ${'$'}serialNumber) { __typename id cashdeskNumber serialNumber } } }"

    public const val OPERATION_NAME: String = "RegisterCashdesk"
  }
}
