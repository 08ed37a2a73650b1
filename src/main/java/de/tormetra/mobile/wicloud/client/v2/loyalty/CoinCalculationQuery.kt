/*
 * Builds the CoinCalculation GraphQL query for the Apollo client from a customer id and a list of
 * TransactionInput buys. When the client runs it, serializeVariables writes both values through
 * CoinCalculationQuery_VariablesAdapter and OPERATION_DOCUMENT is sent as the query text. The
 * adapter from adapter() then reads the JSON reply into Data. The answer is a single nullable Int,
 * reached through Data.customercard.coinCalculation, so both levels can be null.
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
import de.tormetra.mobile.wicloud.client.v2.loyalty.adapter.CoinCalculationQuery_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.loyalty.adapter.CoinCalculationQuery_VariablesAdapter
import de.tormetra.mobile.wicloud.client.v2.loyalty.selections.CoinCalculationQuerySelections
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.CustomerCardType
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.Gender
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.TransactionInput

public data class CoinCalculationQuery(
  val customerId: String,
  val buys: List<TransactionInput>,
) : Query<CoinCalculationQuery.Data> {
  /**
   * Returns the fixed identifier held in the companion object, which Apollo can send to name the
   * operation in place of, or next to, the document text.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Hands this instance to the variables adapter, passing the scalar adapters and the
    // withDefaultValues flag through unchanged. The document declares both variables non-null, so
    // neither field may be left out.
    CoinCalculationQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = CoinCalculationQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the root of the reply as a field named data of the schema Query type, with the
   * selection tree from CoinCalculationQuerySelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.tormetra.mobile.wicloud.client.v2.loyalty.type.Query.type
  )
  .selections(selections = CoinCalculationQuerySelections.__root)
  .build()

  public data class Data(
    val customercard: Customercard?,
  ) : Query.Data

  /**
   * coinCalculation is nullable, so a null here and a null customercard both mean that no number
   * came back.
   */
  public data class Customercard(
    val __typename: String,
    val coinCalculation: Int?,
  )

  public companion object {
    public const val OPERATION_ID: String = "655cd1c06cb83325980e71adc14065a7be32f4798dd5bb23975c5120317395e6"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * query CoinCalculation($customerId: String!, $buys: [TransactionInput!]!) { customercard { __typename coinCalculation(customerId: $customerId, buys: $buys) } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "query CoinCalculation(${'$'}customerId: String!, ${'$'}buys: [TransactionInput!]!) { customercard { __typename coinCalculation(customerId: ${'$'}customerId, buys: ${'$'}buys) } }"

    public const val OPERATION_NAME: String = "CoinCalculation"
  }
}
