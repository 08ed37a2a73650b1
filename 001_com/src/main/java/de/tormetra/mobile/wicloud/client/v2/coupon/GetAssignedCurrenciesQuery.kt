package de.tormetra.mobile.wicloud.client.v2.coupon

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form (written from the callers; no codegen here)

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import de.tormetra.mobile.wicloud.client.v2.coupon.adapter.GetAssignedCurrenciesQuery_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.coupon.adapter.GetAssignedCurrenciesQuery_VariablesAdapter
import de.tormetra.mobile.wicloud.client.v2.coupon.selections.GetAssignedCurrenciesQuerySelections
import de.tormetra.mobile.wicloud.client.v2.coupon.type.VatType
import de.tormetra.mobile.wicloud.client.v2.coupon.type.UsedCouponItemInput
import de.tormetra.mobile.wicloud.client.v2.coupon.type.UseCouponInput
import de.tormetra.mobile.wicloud.client.v2.coupon.type.UnuseCouponInput

public data class GetAssignedCurrenciesQuery(
  val customerID: String,
) : Query<GetAssignedCurrenciesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    GetAssignedCurrenciesQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = GetAssignedCurrenciesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.tormetra.mobile.wicloud.client.v2.coupon.type.Query.type
  )
  .selections(selections = GetAssignedCurrenciesQuerySelections.__root)
  .build()

  public data class Data(
    val coupon: Coupon?,
  ) : Query.Data

  public data class Coupon(
    val __typename: String,
    val getAssignedCurrencies: List<GetAssignedCurrency>?,
  )

  public data class GetAssignedCurrency(
    val __typename: String,
    val id: String,
    val isoCode: String?,
    val label: String?,
  )

  public companion object {
    public const val OPERATION_ID: String = "6fb16aac9ba9026727a3e2090564f4bea980b9000c52c9b7db432f095631795a"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * query GetAssignedCurrencies($customerID: String!) { coupon { __typename getAssignedCurrencies(customerID: $customerID) { __typename id isoCode label } } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetAssignedCurrencies(${'$'}customerID: String!) { coupon { __typename getAssignedCurrencies(customerID: ${'$'}customerID) { __typename id isoCode label } } }"

    public const val OPERATION_NAME: String = "GetAssignedCurrencies"
  }
}
