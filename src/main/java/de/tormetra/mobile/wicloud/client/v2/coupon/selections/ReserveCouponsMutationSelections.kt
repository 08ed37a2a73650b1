/*
 * Describes the field tree selected by the reserve-coupons mutation. Under coupon, reserveCoupons
 * is called with the couponIds variable. The result lists the IDs that succeeded and one entry per
 * failed coupon, holding its ID and an optional reason.
 */
package de.tormetra.mobile.wicloud.client.v2.coupon.selections

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import de.tormetra.mobile.wicloud.client.v2.coupon.type.*

public object ReserveCouponsMutationSelections {
  // couponID is required for each failed entry, while reason may be null.
  private val __failed: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "couponID",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "reason",
        type = GraphQLString.type
      ).build()
  )

  // succeeded is a possibly null list of non-null strings, and failed is a possibly null list of
  // non-null FailedCoupon objects. Either list may be missing, but the items inside a present list
  // may not be null.
  private val __reserveCoupons: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "succeeded",
        type = GraphQLString.type.notNull().list()
      ).build(),
      CompiledField.Builder(
        name = "failed",
        type = FailedCoupon.type.notNull().list()
      ).selections(__failed).build()
  )

  // reserveCoupons returns a nullable CouponsResult. Its only argument takes its value from the
  // couponIds variable when the mutation runs.
  private val __coupon: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "reserveCoupons",
        type = CouponsResult.type
      ).arguments(listOf(
        CompiledArgument.Builder(CouponMutation.__reserveCoupons_couponIds).value(CompiledVariable("couponIds")).build()
      )).selections(__reserveCoupons).build()
  )

  // Entry point: the nullable coupon field of type CouponMutation, with __coupon as its children.
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "coupon",
        type = CouponMutation.type
      ).selections(__coupon).build()
  )

}
