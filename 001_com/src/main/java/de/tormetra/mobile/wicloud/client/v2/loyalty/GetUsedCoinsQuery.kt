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

  public data class Customercard(
    val __typename: String,
    val getUsedCoins: List<GetUsedCoin>?,
  )

  public data class GetUsedCoin(
    val __typename: String,
    val id: String,
    val amount: Int,
    val date: String?,
    val cashdeskNumber: Int?,
    val receiptNumber: Int?,
  )

  public companion object {
    public const val OPERATION_ID: String = "6b847ab626dca02c569d2fe9870bd6ae1c25e8b3e163dad189472ef82864079b"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * query GetUsedCoins($cardId: String!) { customercard { __typename getUsedCoins(cardId: $cardId) { __typename id amount date cashdeskNumber receiptNumber } } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetUsedCoins(${'$'}cardId: String!) { customercard { __typename getUsedCoins(cardId: ${'$'}cardId) { __typename id amount date cashdeskNumber receiptNumber } } }"

    public const val OPERATION_NAME: String = "GetUsedCoins"
  }
}
