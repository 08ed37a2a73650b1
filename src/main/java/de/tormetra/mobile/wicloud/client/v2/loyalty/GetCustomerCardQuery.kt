/*
 * Builds the GetCustomerCard GraphQL query, which looks up one card by customer id and card id.
 * Both strings are written as variables through GetCustomerCardQuery_VariablesAdapter, and
 * OPERATION_DOCUMENT is sent as the text. The adapter from adapter() reads the reply through Data
 * and Customercard into a nullable GetCustomerCard. That object holds the card's type, holder
 * details, practice flag, coupon template id and coin balance.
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
import de.tormetra.mobile.wicloud.client.v2.loyalty.adapter.GetCustomerCardQuery_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.loyalty.adapter.GetCustomerCardQuery_VariablesAdapter
import de.tormetra.mobile.wicloud.client.v2.loyalty.selections.GetCustomerCardQuerySelections
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.CustomerCardType
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.Gender
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.TransactionInput

/**
 * Both ids are required, because the document declares customerId and cardId as String!, so
 * neither can be left out.
 */
public data class GetCustomerCardQuery(
  val customerId: String,
  val cardId: String,
) : Query<GetCustomerCardQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    GetCustomerCardQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * Returns the response adapter wrapped by obj(), which reads the enclosing JSON object around
   * the fields of Data.
   */
  override fun adapter(): Adapter<Data> = GetCustomerCardQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.tormetra.mobile.wicloud.client.v2.loyalty.type.Query.type
  )
  .selections(selections = GetCustomerCardQuerySelections.__root)
  .build()

  public data class Data(
    val customercard: Customercard?,
  ) : Query.Data

  /**
   * getCustomerCard is nullable, so a null here, like a null customercard, means that no card data
   * came back.
   */
  public data class Customercard(
    val __typename: String,
    val getCustomerCard: GetCustomerCard?,
  )

  /**
   * Apart from __typename, id and cardID, every field can be null, including availableCoins, so
   * code reading the balance must handle null. This class is distinct from
   * CreateCustomerCardMutation.CreateCustomerCard even though their properties are identical.
   */
  public data class GetCustomerCard(
    val __typename: String,
    val id: String,
    val cardID: String,
    val cardType: CustomerCardType?,
    val yearOfBirth: Int?,
    val gender: Gender?,
    val zip: Int?,
    val practiceMode: Boolean?,
    val couponTemplateID: String?,
    val availableCoins: Int?,
  )

  public companion object {
    public const val OPERATION_ID: String = "1bcf50c869a3ab183e57ac4e793f58f0d02308a3aecc3604024c66cac4105022"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * query GetCustomerCard($customerId: String!, $cardId: String!) { customercard { __typename getCustomerCard(customerId: $customerId, cardId: $cardId) { __typename id cardID cardType yearOfBirth gender zip practiceMode couponTemplateID availableCoins } } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetCustomerCard(${'$'}customerId: String!, ${'$'}cardId: String!) { customercard { __typename getCustomerCard(customerId: ${'$'}customerId, cardId: ${'$'}cardId) { __typename id cardID cardType yearOfBirth gender zip practiceMode couponTemplateID availableCoins } } }"

    public const val OPERATION_NAME: String = "GetCustomerCard"
  }
}
