/*
 * Defines the GraphQL mutation that sends a batch of coupon ids to reserve and reads back a list
 * of succeeded ids and a list of failures with reasons. To build the request, the Apollo runtime
 * reads id(), document() and name(), then writes couponIds through serializeVariables. It parses
 * the reply with the Data adapter into Data. The result classes repeat the document's selection
 * set, so both have to change together.
 */
package de.tormetra.mobile.wicloud.client.v2.coupon

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form (written from the callers; no codegen here)

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import de.tormetra.mobile.wicloud.client.v2.coupon.adapter.ReserveCouponsMutation_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.coupon.adapter.ReserveCouponsMutation_VariablesAdapter
import de.tormetra.mobile.wicloud.client.v2.coupon.selections.ReserveCouponsMutationSelections
import de.tormetra.mobile.wicloud.client.v2.coupon.type.VatType
import de.tormetra.mobile.wicloud.client.v2.coupon.type.UsedCouponItemInput
import de.tormetra.mobile.wicloud.client.v2.coupon.type.UseCouponInput
import de.tormetra.mobile.wicloud.client.v2.coupon.type.UnuseCouponInput

/**
 * couponIds matches [String!]!, so neither the list nor its entries may be null; an empty list is
 * still a valid value of this type.
 */
public data class ReserveCouponsMutation(
  val couponIds: List<String>,
) : Mutation<ReserveCouponsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this instance so the variables adapter can read couponIds from it.
    ReserveCouponsMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = ReserveCouponsMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.tormetra.mobile.wicloud.client.v2.coupon.type.Mutation.type
  )
  .selections(selections = ReserveCouponsMutationSelections.__root)
  .build()

  public data class Data(
    val coupon: Coupon?,
  ) : Mutation.Data

  /**
   * reserveCoupons may be null even when coupon is present, so callers check both levels.
   */
  public data class Coupon(
    val __typename: String,
    val reserveCoupons: ReserveCoupons?,
  )

  /**
   * succeeded and failed are both nullable. A caller looking up one coupon id has to handle a null
   * list as well as an empty one.
   */
  public data class ReserveCoupons(
    val __typename: String,
    val succeeded: List<String>?,
    val failed: List<Failed>?,
  )

  /**
   * couponID is non-null, so each failure can be keyed by its coupon id; reason may be null.
   */
  public data class Failed(
    val __typename: String,
    val couponID: String,
    val reason: String?,
  )

  public companion object {
    public const val OPERATION_ID: String = "9d04e35035317384c990e24e7f9442d9648915f03a6983049cb65aff13202d34"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation ReserveCoupons($couponIds: [String!]!) { coupon { __typename reserveCoupons(couponIds: $couponIds) { __typename succeeded failed { __typename couponID reason } } } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation ReserveCoupons(${'$'}couponIds: [String!]!) { coupon { __typename reserveCoupons(couponIds: ${'$'}couponIds) { __typename succeeded failed { __typename couponID reason } } } }"

    /**
     * Matches the operation name written inside OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "ReserveCoupons"
  }
}
