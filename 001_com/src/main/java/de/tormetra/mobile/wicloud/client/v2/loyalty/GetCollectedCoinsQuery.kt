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

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.tormetra.mobile.wicloud.client.v2.loyalty.type.Query.type
  )
  .selections(selections = GetCollectedCoinsQuerySelections.__root)
  .build()

  public data class Data(
    val customercard: Customercard?,
  ) : Query.Data

  public data class Customercard(
    val __typename: String,
    val getCollectedCoins: List<GetCollectedCoin>?,
  )

  public data class GetCollectedCoin(
    val __typename: String,
    val id: String,
    val amount: Int,
    val date: String?,
    val cashdeskNumber: Int?,
    val receiptNumber: Int?,
  )

  public companion object {
    public const val OPERATION_ID: String = "8ddc12669ca4da32bbf29e7c7560011d0a0aa92748582b91b62a06457623e550"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * query GetCollectedCoins($cardId: String!) { customercard { __typename getCollectedCoins(cardId: $cardId) { __typename id amount date cashdeskNumber receiptNumber } } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetCollectedCoins(${'$'}cardId: String!) { customercard { __typename getCollectedCoins(cardId: ${'$'}cardId) { __typename id amount date cashdeskNumber receiptNumber } } }"

    public const val OPERATION_NAME: String = "GetCollectedCoins"
  }
}
