/*
 * Builds the UseCoins GraphQL mutation, which sends a customer id, a card id and an Int amount and
 * receives a list of coin records. The three values become variables through
 * UseCoinsMutation_VariablesAdapter, and OPERATION_DOCUMENT is sent as the text. The adapter from
 * adapter() reads the reply into Data, Customercard and a list of UseCoin. Each UseCoin has the
 * same fields as the entries returned by GetUsedCoinsQuery and GetCollectedCoinsQuery.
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
import de.tormetra.mobile.wicloud.client.v2.loyalty.adapter.UseCoinsMutation_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.loyalty.adapter.UseCoinsMutation_VariablesAdapter
import de.tormetra.mobile.wicloud.client.v2.loyalty.selections.UseCoinsMutationSelections
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.CustomerCardType
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.Gender
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.TransactionInput

/**
 * All three variables are non-null in the document. amount is a plain Int with no range check on
 * this side, so a value such as 0 or a negative number is passed to the server unchanged.
 */
public data class UseCoinsMutation(
  val customerId: String,
  val customerCardId: String,
  val amount: Int,
) : Mutation<UseCoinsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Forwards this instance and both flags unchanged to the variables adapter.
    UseCoinsMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = UseCoinsMutation_ResponseAdapter.Data.obj()

  /**
   * Root field of the schema Mutation type, which matches the mutation keyword in
   * OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.tormetra.mobile.wicloud.client.v2.loyalty.type.Mutation.type
  )
  .selections(selections = UseCoinsMutationSelections.__root)
  .build()

  public data class Data(
    val customercard: Customercard?,
  ) : Mutation.Data

  /**
   * useCoins is a nullable list of non-null records, so callers must tell a null list apart from
   * an empty one.
   */
  public data class Customercard(
    val __typename: String,
    val useCoins: List<UseCoin>?,
  )

  /**
   * Only __typename, id and coin are non-null, and every receipt detail, usedAt and perTotal may
   * be missing.
   */
  public data class UseCoin(
    val __typename: String,
    val id: String,
    val coin: Int,
    val receiptDate: String?,
    val usedAt: String?,
    val cashdeskNumber: Int?,
    val receiptNumber: Int?,
    val onlineReceiptRef: String?,
    val receiptItemText: String?,
    val perTotal: Boolean?,
  )

  public companion object {
    public const val OPERATION_ID: String = "f73860b4e42f6c6d502edfc5cbea61a52d9d147566cd5dcbe10a2597752f3ee5"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation UseCoins($customerId: String!, $customerCardId: String!, $amount: Int!) { customercard { __typename useCoins(customerId: $customerId, customerCardId: $customerCardId, amount: $amount) { __typename id coin receiptDate usedAt cashdeskNumber receiptNumber onlineReceiptRef receiptItemText perTotal } } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation UseCoins(${'$'}customerId: String!, ${'$'}customerCardId: String!, ${'$'}amount: Int!) { customercard { __typename useCoins(customerId: ${'$'}customerId, customerCardId: ${'$'}customerCardId, amount: ${'$'}amount) { __typename id coin receiptDate usedAt cashdeskNumber receiptNumber onlineReceiptRef receiptItemText perTotal } } }"

    public const val OPERATION_NAME: String = "UseCoins"
  }
}
