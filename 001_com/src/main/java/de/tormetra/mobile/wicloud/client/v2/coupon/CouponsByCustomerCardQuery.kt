package de.tormetra.mobile.wicloud.client.v2.coupon

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form (written from the callers; no codegen here)

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import de.tormetra.mobile.wicloud.client.v2.coupon.adapter.CouponsByCustomerCardQuery_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.coupon.adapter.CouponsByCustomerCardQuery_VariablesAdapter
import de.tormetra.mobile.wicloud.client.v2.coupon.selections.CouponsByCustomerCardQuerySelections
import de.tormetra.mobile.wicloud.client.v2.coupon.type.VatType
import de.tormetra.mobile.wicloud.client.v2.coupon.type.UsedCouponItemInput
import de.tormetra.mobile.wicloud.client.v2.coupon.type.UseCouponInput
import de.tormetra.mobile.wicloud.client.v2.coupon.type.UnuseCouponInput

public data class CouponsByCustomerCardQuery(
  val cardId: String,
) : Query<CouponsByCustomerCardQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    CouponsByCustomerCardQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = CouponsByCustomerCardQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.tormetra.mobile.wicloud.client.v2.coupon.type.Query.type
  )
  .selections(selections = CouponsByCustomerCardQuerySelections.__root)
  .build()

  public data class Data(
    val coupon: Coupon?,
  ) : Query.Data

  public data class Coupon(
    val __typename: String,
    val couponsByCustomerCard: List<CouponsByCustomerCard>?,
  )

  public data class CouponsByCustomerCard(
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
    public const val OPERATION_ID: String = "2b151669de1c35b8e13ca3c7433dc32cadea57251898f13eb58b0c833b647af5"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * query CouponsByCustomerCard($cardId: String!) { coupon { __typename couponsByCustomerCard(cardId: $cardId) { __typename id code value type origin label usableFrom usableTill used reserved currency { __typename id isoCode } } } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "query CouponsByCustomerCard(${'$'}cardId: String!) { coupon { __typename couponsByCustomerCard(cardId: ${'$'}cardId) { __typename id code value type origin label usableFrom usableTill used reserved currency { __typename id isoCode } } } }"

    public const val OPERATION_NAME: String = "CouponsByCustomerCard"
  }
}
