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
    UseCoinsMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = UseCoinsMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.tormetra.mobile.wicloud.client.v2.loyalty.type.Mutation.type
  )
  .selections(selections = UseCoinsMutationSelections.__root)
  .build()

  public data class Data(
    val customercard: Customercard?,
  ) : Mutation.Data

  public data class Customercard(
    val __typename: String,
    val useCoins: UseCoins?,
  )

  public data class UseCoins(
    val __typename: String,
    val id: String,
    val amount: Int,
    val date: String?,
    val cashdeskNumber: Int?,
    val receiptNumber: Int?,
  )

  public companion object {
    public const val OPERATION_ID: String = "b7b9f85a30a1f0ae3d577e314f254cf940386d6b603f5a1bf008ae7e1500503d"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation UseCoins($customerId: String!, $customerCardId: String!, $amount: Int!) { customercard { __typename useCoins(customerId: $customerId, customerCardId: $customerCardId, amount: $amount) { __typename id amount date cashdeskNumber receiptNumber } } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation UseCoins(${'$'}customerId: String!, ${'$'}customerCardId: String!, ${'$'}amount: Int!) { customercard { __typename useCoins(customerId: ${'$'}customerId, customerCardId: ${'$'}customerCardId, amount: ${'$'}amount) { __typename id amount date cashdeskNumber receiptNumber } } }"

    public const val OPERATION_NAME: String = "UseCoins"
  }
}
