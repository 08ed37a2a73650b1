/*
 * Defines the GraphQL mutation that sends a batch of UnuseCouponInput values and reads back which
 * coupon ids succeeded and which failed, with a reason for each failure. To build the request, the
 * Apollo runtime reads id(), document() and name(), then writes the input list through
 * serializeVariables. It parses the reply with the Data adapter into Data. The result classes
 * repeat the selection set in OPERATION_DOCUMENT, so the two have to change together.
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
import de.tormetra.mobile.wicloud.client.v2.coupon.adapter.UnuseCouponsMutation_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.coupon.adapter.UnuseCouponsMutation_VariablesAdapter
import de.tormetra.mobile.wicloud.client.v2.coupon.selections.UnuseCouponsMutationSelections
import de.tormetra.mobile.wicloud.client.v2.coupon.type.VatType
import de.tormetra.mobile.wicloud.client.v2.coupon.type.UsedCouponItemInput
import de.tormetra.mobile.wicloud.client.v2.coupon.type.UseCouponInput
import de.tormetra.mobile.wicloud.client.v2.coupon.type.UnuseCouponInput

/**
 * input matches [UnuseCouponInput!]!, so the list and each of its entries are non-null; an empty
 * list is still a valid value of this type.
 */
public data class UnuseCouponsMutation(
  val input: List<UnuseCouponInput>,
) : Mutation<UnuseCouponsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this instance so the variables adapter can read input from it.
    UnuseCouponsMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = UnuseCouponsMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.tormetra.mobile.wicloud.client.v2.coupon.type.Mutation.type
  )
  .selections(selections = UnuseCouponsMutationSelections.__root)
  .build()

  public data class Data(
    val coupon: Coupon?,
  ) : Mutation.Data

  /**
   * unuseCoupons is nullable inside an also nullable coupon, so both levels need a null check.
   */
  public data class Coupon(
    val __typename: String,
    val unuseCoupons: UnuseCoupons?,
  )

  /**
   * succeeded and failed may each be null, and callers have to treat that apart from an empty
   * list.
   */
  public data class UnuseCoupons(
    val __typename: String,
    val succeeded: List<String>?,
    val failed: List<Failed>?,
  )

  /**
   * Each failure carries a non-null couponID and a reason that may be null.
   */
  public data class Failed(
    val __typename: String,
    val couponID: String,
    val reason: String?,
  )

  public companion object {
    public const val OPERATION_ID: String = "4996f1a58bda2d0ea4c97009619161fed264d7b308b1cc2943976fcc8f93966e"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation UnuseCoupons($input: [UnuseCouponInput!]!) { coupon { __typename unuseCoupons(input: $input) { __typename succeeded failed { __typename couponID reason } } } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation UnuseCoupons(${'$'}input: [UnuseCouponInput!]!) { coupon { __typename unuseCoupons(input: ${'$'}input) { __typename succeeded failed { __typename couponID reason } } } }"

    /**
     * Matches the operation name written inside OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "UnuseCoupons"
  }
}
