package de.tormetra.mobile.wicloud.client.v2.coupon

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form (written from the callers; no codegen here)

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import de.tormetra.mobile.wicloud.client.v2.coupon.adapter.CreateCouponMutation_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.coupon.adapter.CreateCouponMutation_VariablesAdapter
import de.tormetra.mobile.wicloud.client.v2.coupon.selections.CreateCouponMutationSelections
import de.tormetra.mobile.wicloud.client.v2.coupon.type.VatType
import de.tormetra.mobile.wicloud.client.v2.coupon.type.UsedCouponItemInput
import de.tormetra.mobile.wicloud.client.v2.coupon.type.UseCouponInput
import de.tormetra.mobile.wicloud.client.v2.coupon.type.UnuseCouponInput

public data class CreateCouponMutation(
  val locationId: Int,
  val couponTemplateID: String,
  val customerCard: Optional<String?> = Optional.Absent,
  val paymentCurrencyId: String,
) : Mutation<CreateCouponMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    CreateCouponMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = CreateCouponMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.tormetra.mobile.wicloud.client.v2.coupon.type.Mutation.type
  )
  .selections(selections = CreateCouponMutationSelections.__root)
  .build()

  public data class Data(
    val coupon: Coupon?,
  ) : Mutation.Data

  public data class Coupon(
    val __typename: String,
    val createCoupon: CreateCoupon?,
  )

  public data class CreateCoupon(
    val __typename: String,
    val id: String,
    val code: String,
    val value: Double?,
    val type: String?,
    val origin: String?,
    val label: String?,
    val usableFrom: String?,
    val usableTill: String?,
    val used: Boolean?,
    val reserved: Boolean?,
    val currency: Currency?,
  )

  public data class Currency(
    val __typename: String,
    val id: String,
    val isoCode: String?,
  )

  public companion object {
    public const val OPERATION_ID: String = "748cb4b8a35b38836fd54bb845b35834aeff0bd4a5d526c3b85dba2ea7106536"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation CreateCoupon($locationId: Int!, $couponTemplateID: String!, $customerCard: String, $paymentCurrencyId: String!) { coupon { __typename createCoupon(locationId: $locationId, couponTemplateID: $couponTemplateID, customerCard: $customerCard, paymentCurrencyId: $paymentCurrencyId) { __typename id code value type origin label usableFrom usableTill used reserved currency { __typename id isoCode } } } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation CreateCoupon(${'$'}locationId: Int!, ${'$'}couponTemplateID: String!, ${'$'}customerCard: String, ${'$'}paymentCurrencyId: String!) { coupon { __typename createCoupon(locationId: ${'$'}locationId, couponTemplateID: ${'$'}couponTemplateID, customerCard: ${'$'}customerCard, paymentCurrencyId: ${'$'}paymentCurrencyId) { __typename id code value type origin label usableFrom usableTill used reserved currency { __typename id isoCode } } } }"

    public const val OPERATION_NAME: String = "CreateCoupon"
  }
}
