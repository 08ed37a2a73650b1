/*
 * Declares the CouponMutation object type and one CompiledArgumentDefinition for each argument of
 * its createCoupon, reserveCoupons, unuseCoupons and useCoupons fields, so compiled selections can
 * refer to every argument through a shared constant.
 */
package de.tormetra.mobile.wicloud.client.v2.coupon.type

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class CouponMutation {
  public companion object {
    /**
     * Constants follow the pattern __<field>_<argument>, but only the argument part is passed to
     * the builder, so renaming a constant changes no name on the wire.
     */
    public val __createCoupon_couponTemplateID: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "couponTemplateID").build()

    public val __createCoupon_customerCard: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "customerCard").build()

    public val __createCoupon_locationId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "locationId").build()

    public val __createCoupon_paymentCurrencyId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "paymentCurrencyId").build()

    public val __reserveCoupons_couponIds: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "couponIds").build()

    /**
     * This constant and the next both build the name input, yet they remain distinct objects, one
     * for each field.
     */
    public val __unuseCoupons_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "input").build()

    public val __useCoupons_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "input").build()

    public val type: ObjectType = ObjectType.Builder(name = "CouponMutation").build()
  }
}
