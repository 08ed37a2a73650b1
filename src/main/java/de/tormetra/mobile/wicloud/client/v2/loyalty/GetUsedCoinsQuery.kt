/*
 * Builds the GetUsedCoins GraphQL query, which fetches the GetUsedCoin records for one card id.
 * cardId goes out through GetUsedCoinsQuery_VariablesAdapter, and OPERATION_DOCUMENT is sent as
 * the text. The adapter from adapter() reads the reply into Data, Customercard and a list of
 * GetUsedCoin. Apart from the operation and class names, both the request and the reply match
 * GetCollectedCoinsQuery field for field.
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
import de.tormetra.mobile.wicloud.client.v2.loyalty.adapter.GetUsedCoinsQuery_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.loyalty.adapter.GetUsedCoinsQuery_VariablesAdapter
import de.tormetra.mobile.wicloud.client.v2.loyalty.selections.GetUsedCoinsQuerySelections
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.CustomerCardType
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.Gender
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.TransactionInput

/**
 * The document requires cardId as String!, and the class has no other variable.
 */
public data class GetUsedCoinsQuery(
  val cardId: String,
) : Query<GetUsedCoinsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    GetUsedCoinsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * The obj() wrapper reads the JSON object braces around the fields of Data.
   */
  override fun adapter(): Adapter<Data> = GetUsedCoinsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.tormetra.mobile.wicloud.client.v2.loyalty.type.Query.type
  )
  .selections(selections = GetUsedCoinsQuerySelections.__root)
  .build()

  public data class Data(
    val customercard: Customercard?,
  ) : Query.Data

  /**
   * getUsedCoins is nullable. A null means no list was returned, while an empty list is a valid
   * reply with no entries, and the list holds no null elements.
   */
  public data class Customercard(
    val __typename: String,
    val getUsedCoins: List<GetUsedCoin>?,
  )

  /**
   * id and coin are always present. usedAt, the receipt fields and perTotal may be null and are
   * kept as received, with dates left as Strings.
   */
  public data class GetUsedCoin(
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
    public const val OPERATION_ID: String = "b4adba1927d395dba03708861b426b02cc4bfef37a75c8c8dbfc79a8aaa74e77"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * query GetUsedCoins($cardId: String!) { customercard { __typename getUsedCoins(cardId: $cardId) { __typename id coin receiptDate usedAt cashdeskNumber receiptNumber onlineReceiptRef receiptItemText perTotal } } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetUsedCoins(${'$'}cardId: String!) { customercard { __typename getUsedCoins(cardId: ${'$'}cardId) { __typename id coin receiptDate usedAt cashdeskNumber receiptNumber onlineReceiptRef receiptItemText perTotal } } }"

    public const val OPERATION_NAME: String = "GetUsedCoins"
  }
}
