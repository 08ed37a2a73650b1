/*
 * Defines the GraphQL mutation that sends a batch of UseCouponInput values and reads back the
 * succeeded coupon ids and the failures with reasons. To build the request, the Apollo runtime
 * reads id(), document() and name(), then writes the input list through serializeVariables. It
 * parses the reply with the Data adapter into Data. Its result has the same succeeded and failed
 * shape as the reserve and unuse mutations, but its Failed class is a separate type.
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
import de.tormetra.mobile.wicloud.client.v2.coupon.adapter.UseCouponsMutation_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.coupon.adapter.UseCouponsMutation_VariablesAdapter
import de.tormetra.mobile.wicloud.client.v2.coupon.selections.UseCouponsMutationSelections
import de.tormetra.mobile.wicloud.client.v2.coupon.type.VatType
import de.tormetra.mobile.wicloud.client.v2.coupon.type.UsedCouponItemInput
import de.tormetra.mobile.wicloud.client.v2.coupon.type.UseCouponInput
import de.tormetra.mobile.wicloud.client.v2.coupon.type.UnuseCouponInput

/**
 * input matches [UseCouponInput!]!, so neither the list nor its entries may be null; an empty list
 * is still a valid value of this type.
 */
public data class UseCouponsMutation(
  val input: List<UseCouponInput>,
) : Mutation<UseCouponsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this instance so the variables adapter can read input from it.
    UseCouponsMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = UseCouponsMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.tormetra.mobile.wicloud.client.v2.coupon.type.Mutation.type
  )
  .selections(selections = UseCouponsMutationSelections.__root)
  .build()

  public data class Data(
    val coupon: Coupon?,
  ) : Mutation.Data

  /**
   * useCoupons is nullable inside an also nullable coupon, so both levels need a null check.
   */
  public data class Coupon(
    val __typename: String,
    val useCoupons: UseCoupons?,
  )

  /**
   * succeeded and failed may each be null, so a null list has to be handled as well as an empty
   * one.
   */
  public data class UseCoupons(
    val __typename: String,
    val succeeded: List<String>?,
    val failed: List<Failed>?,
  )

  /**
   * couponID is always present on a failure; reason may be null.
   */
  public data class Failed(
    val __typename: String,
    val couponID: String,
    val reason: String?,
  )

  public companion object {
    public const val OPERATION_ID: String = "f8336694f76cd06c6626d9b0ab2bf6c51e7a04d4a753d0b498f12b4627eaf0d4"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation UseCoupons($input: [UseCouponInput!]!) { coupon { __typename useCoupons(input: $input) { __typename succeeded failed { __typename couponID reason } } } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation UseCoupons(${'$'}input: [UseCouponInput!]!) { coupon { __typename useCoupons(input: ${'$'}input) { __typename succeeded failed { __typename couponID reason } } } }"

    /**
     * Matches the operation name written inside OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "UseCoupons"
  }
}
