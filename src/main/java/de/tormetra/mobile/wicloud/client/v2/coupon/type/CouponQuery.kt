/*
 * Declares the CouponQuery object type with the argument definitions for its couponTemplates,
 * couponsByCustomerCard and getAssignedCurrencies fields.
 */
package de.tormetra.mobile.wicloud.client.v2.coupon.type

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class CouponQuery {
  public companion object {
    public val __couponTemplates_customerId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "customerId").build()

    public val __couponsByCustomerCard_cardId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "cardId").build()

    /**
     * Argument names are matched case-sensitively, so customerID here is a different name from the
     * customerId argument of couponTemplates.
     */
    public val __getAssignedCurrencies_customerID: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "customerID").build()

    public val type: ObjectType = ObjectType.Builder(name = "CouponQuery").build()
  }
}
