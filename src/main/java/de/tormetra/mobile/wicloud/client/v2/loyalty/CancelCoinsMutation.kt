/*
 * Describes the CancelCoins GraphQL mutation, which sends a customer card ID, a customer ID, a
 * cash desk number and a receipt number. The reply is a nullable boolean under customercard. The
 * runtime writes the variables through CancelCoinsMutation_VariablesAdapter and parses the reply
 * with CancelCoinsMutation_ResponseAdapter into Data. CancelCoinsMutationSelections provides the
 * same shape as a compiled tree for runtime use.
 */
package de.tormetra.mobile.wicloud.client.v2.loyalty

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form (written from the callers; no codegen here)

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import de.tormetra.mobile.wicloud.client.v2.loyalty.adapter.CancelCoinsMutation_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.loyalty.adapter.CancelCoinsMutation_VariablesAdapter
import de.tormetra.mobile.wicloud.client.v2.loyalty.selections.CancelCoinsMutationSelections
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.CustomerCardType
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.Gender
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.TransactionInput

/**
 * All four properties are required. cashdeskNumber and receiptNumber are Ints, matching the Int!
 * variables in the document.
 */
public data class CancelCoinsMutation(
  val customerCardId: String,
  val customerId: String,
  val cashdeskNumber: Int,
  val receiptNumber: Int,
) : Mutation<CancelCoinsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this instance so the variables adapter can read all four properties.
    CancelCoinsMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() makes the parser enter the response object before the Data adapter reads customercard.
   */
  override fun adapter(): Adapter<Data> = CancelCoinsMutation_ResponseAdapter.Data.obj()

  /**
   * The root is typed as the loyalty schema's Mutation object, so the compiled tree starts from
   * the mutation root and not from Query.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.tormetra.mobile.wicloud.client.v2.loyalty.type.Mutation.type
  )
  .selections(selections = CancelCoinsMutationSelections.__root)
  .build()

  /**
   * Holds the customercard wrapper, which the type allows to be null.
   */
  public data class Data(
    val customercard: Customercard?,
  ) : Mutation.Data

  /**
   * cancelCoins is a nullable Boolean, so callers must treat null separately from false.
   */
  public data class Customercard(
    val __typename: String,
    val cancelCoins: Boolean?,
  )

  public companion object {
    public const val OPERATION_ID: String = "005795978a4624a0fdc102ce794115cdf92101abb47203b2e9a2e407a84f057b"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation CancelCoins($customerCardId: String!, $customerId: String!, $cashdeskNumber: Int!, $receiptNumber: Int!) { customercard { __typename cancelCoins(customerCardId: $customerCardId, customerId: $customerId, cashdeskNumber: $cashdeskNumber, receiptNumber: $receiptNumber) } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation CancelCoins(${'$'}customerCardId: String!, ${'$'}customerId: String!, ${'$'}cashdeskNumber: Int!, ${'$'}receiptNumber: Int!) { customercard { __typename cancelCoins(customerCardId: ${'$'}customerCardId, customerId: ${'$'}customerId, cashdeskNumber: ${'$'}cashdeskNumber, receiptNumber: ${'$'}receiptNumber) } }"

    /**
     * Returned by name(). It matches the CancelCoins name inside OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "CancelCoins"
  }
}
