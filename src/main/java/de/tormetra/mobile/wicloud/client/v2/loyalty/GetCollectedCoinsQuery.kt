/*
 * Builds the GetCollectedCoins GraphQL query, which fetches the coin records stored for one card
 * id. serializeVariables writes cardId through GetCollectedCoinsQuery_VariablesAdapter and
 * OPERATION_DOCUMENT is sent as the text. The adapter from adapter() reads the reply into Data,
 * Customercard and a list of GetCollectedCoin entries. The entry shape is the same as in
 * GetUsedCoinsQuery and UseCoinsMutation, but each operation declares its own class.
 */
package de.tormetra.mobile.wicloud.client.v2.loyalty

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form (written from the callers; no codegen here)

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import de.tormetra.mobile.wicloud.client.v2.loyalty.adapter.GetCollectedCoinsQuery_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.loyalty.adapter.GetCollectedCoinsQuery_VariablesAdapter
import de.tormetra.mobile.wicloud.client.v2.loyalty.selections.GetCollectedCoinsQuerySelections
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.CustomerCardType
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.Gender
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.TransactionInput

/**
 * cardId is the only variable, and the document declares it String!, so it cannot be omitted.
 */
public data class GetCollectedCoinsQuery(
  val cardId: String,
) : Query<GetCollectedCoinsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    GetCollectedCoinsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = GetCollectedCoinsQuery_ResponseAdapter.Data.obj()

  /**
   * Root field of the schema Query type, with GetCollectedCoinsQuerySelections.__root as its
   * selection tree.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.tormetra.mobile.wicloud.client.v2.loyalty.type.Query.type
  )
  .selections(selections = GetCollectedCoinsQuerySelections.__root)
  .build()

  public data class Data(
    val customercard: Customercard?,
  ) : Query.Data

  /**
   * getCollectedCoins is nullable. A null means no list came back, while an empty list is a valid
   * reply with no entries, and the list itself never holds null elements.
   */
  public data class Customercard(
    val __typename: String,
    val getCollectedCoins: List<GetCollectedCoin>?,
  )

  /**
   * Only __typename, id and coin are guaranteed. receiptDate and usedAt arrive as plain Strings
   * with no parsing here. perTotal may be null, so code testing it has to treat null separately
   * from false.
   */
  public data class GetCollectedCoin(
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
    public const val OPERATION_ID: String = "2e42960de397d56fdf02c8ea00cc87ca20d0b8d3360aa2de72a8493247ffd646"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * query GetCollectedCoins($cardId: String!) { customercard { __typename getCollectedCoins(cardId: $cardId) { __typename id coin receiptDate usedAt cashdeskNumber receiptNumber onlineReceiptRef receiptItemText perTotal } } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetCollectedCoins(${'$'}cardId: String!) { customercard { __typename getCollectedCoins(cardId: ${'$'}cardId) { __typename id coin receiptDate usedAt cashdeskNumber receiptNumber onlineReceiptRef receiptItemText perTotal } } }"

    public const val OPERATION_NAME: String = "GetCollectedCoins"
  }
}
