/*
 * Builds the CollectCoins GraphQL mutation, which records a purchase receipt against a customer
 * card. The instance holds the card and customer ids, the receipt date, the cash desk and receipt
 * numbers, two Optional receipt references and the bought items. serializeVariables writes these
 * through CollectCoinsMutation_VariablesAdapter and OPERATION_DOCUMENT is sent as the text. The
 * adapter from adapter() reads the reply into Data, whose only value is the nullable Int
 * customercard.collectCoins.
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
import de.tormetra.mobile.wicloud.client.v2.loyalty.adapter.CollectCoinsMutation_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.loyalty.adapter.CollectCoinsMutation_VariablesAdapter
import de.tormetra.mobile.wicloud.client.v2.loyalty.selections.CollectCoinsMutationSelections
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.CustomerCardType
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.Gender
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.TransactionInput

/**
 * locationId and onlineReceiptRef default to Optional.Absent, which leaves the variable out of the
 * request. Optional.present(null) sends an explicit null instead, and Optional.present(12) sends
 * 12. Every other argument maps to a non-null variable in the document and must be supplied; buys
 * may be an empty list but not null.
 */
public data class CollectCoinsMutation(
  val customerCardId: String,
  val customerId: String,
  val receiptDate: String,
  val cashdeskNumber: Int,
  val receiptNumber: Int,
  val locationId: Optional<Int?> = Optional.Absent,
  val onlineReceiptRef: Optional<String?> = Optional.Absent,
  val buys: List<TransactionInput>,
) : Mutation<CollectCoinsMutation.Data> {
  /**
   * Reports the companion's OPERATION_ID, which stays fixed for this document text.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The variables adapter reads the constructor fields of this instance, and withDefaultValues
    // is forwarded as received.
    CollectCoinsMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = CollectCoinsMutation_ResponseAdapter.Data.obj()

  /**
   * The root is typed as the schema Mutation type, not Query, which matches the mutation keyword
   * in the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.tormetra.mobile.wicloud.client.v2.loyalty.type.Mutation.type
  )
  .selections(selections = CollectCoinsMutationSelections.__root)
  .build()

  public data class Data(
    val customercard: Customercard?,
  ) : Mutation.Data

  /**
   * collectCoins is nullable, so callers must handle a null here as well as a null customercard.
   */
  public data class Customercard(
    val __typename: String,
    val collectCoins: Int?,
  )

  public companion object {
    public const val OPERATION_ID: String = "c0b43a27d1bf165319aa10756fd01515e609b759511fb52407ce35e196a2eb40"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation CollectCoins($customerCardId: String!, $customerId: String!, $receiptDate: String!, $cashdeskNumber: Int!, $receiptNumber: Int!, $locationId: Int, $onlineReceiptRef: String, $buys: [TransactionInput!]!) { customercard { __typename collectCoins(customerCardId: $customerCardId, customerId: $customerId, receiptDate: $receiptDate, cashdeskNumber: $cashdeskNumber, receiptNumber: $receiptNumber, locationId: $locationId, onlineReceiptRef: $onlineReceiptRef, buys: $buys) } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation CollectCoins(${'$'}customerCardId: String!, ${'$'}customerId: String!, ${'$'}receiptDate: String!, ${'$'}cashdeskNumber: Int!, ${'$'}receiptNumber: Int!, ${'$'}locationId: Int, ${'$'}onlineReceiptRef: String, ${'$'}buys: [TransactionInput!]!) { customercard { __typename collectCoins(customerCardId: ${'$'}customerCardId, customerId: ${'$'}customerId, receiptDate: ${'$'}receiptDate, cashdeskNumber: ${'$'}cashdeskNumber, receiptNumber: ${'$'}receiptNumber, locationId: ${'$'}locationId, onlineReceiptRef: ${'$'}onlineReceiptRef, buys: ${'$'}buys) } }"

    /**
     * Must equal the operation name written inside OPERATION_DOCUMENT, because name() reports it
     * for this document.
     */
    public const val OPERATION_NAME: String = "CollectCoins"
  }
}
