/*
 * Result types of the coupon queries and mutations, kept apart from the generated Apollo classes.
 * Every response carries a WicloudError next to its data. List results are never null because the
 * mappers substitute empty lists.
 */
package de.tormetra.mobile.wicloud.client.v2.models.coupon

import de.tormetra.mobile.wicloud.client.v2.models.utils.WicloudError

/**
 * A coupon with its sales unit, the units it applies to and how it is redeemed. Only id and
 * couponCode are always present.
 */
data class CouponExternal(
    val id: String,
    val label: String?,
    val couponCode: String,
    val couponType: String?,
    val discountType: String?,
    val customerCardId: String?,
    val value: Double?,
    val salesProductGtin: String?,
    val couponProductGtin: String?,
    val couponOrigin: String?,
    val serviceCouponNumber: String?,
    val salesUnit: SalesUnitExternal?,
    val purposeSalesUnits: List<SalesUnitExternal>?,
    val redeeming: RedeemingExternal?
)

/**
 * Used both for the coupon's own sales unit and for its purpose sales units. prices stays null
 * when no price list was returned.
 */
data class SalesUnitExternal(
    val id: String,
    val gtin: String?,
    val label: String?,
    val description: String?,
    val vatType: String?,
    val externalId: String?,
    val prices: List<PriceExternal>?
)

data class PriceExternal(
    val unitPrice: Double?,
    val currencyLabel: String?,
    val currencyAbbreviation: String?,
    val currencyInternalCode: String?
)

data class RedeemingExternal(val label: String?, val externalId: String?)

data class CurrencyExternal(val id: String, val label: String?, val abbreviation: String?, val internalCode: String?)

data class CouponTemplateExternal(val id: String, val label: String?, val neededCoins: Int?, val value: Double?)

data class FailedCouponExternal(val couponId: String, val reason: String?)

data class CouponResponse(val coupons: List<CouponExternal>, val error: WicloudError)

data class CouponTemplateResponse(val templates: List<CouponTemplateExternal>, val error: WicloudError)

data class CreateCouponResponse(val coupon: CouponExternal?, val error: WicloudError)

data class CurrencyResponse(val currencies: List<CurrencyExternal>, val error: WicloudError)

/**
 * Batch results list the IDs of succeeded coupons and the failed coupons with a reason, so one
 * batch can partly succeed.
 */
data class ReserveCouponsResponse(val succeeded: List<String>, val failed: List<FailedCouponExternal>, val error: WicloudError)

data class UseCouponResponse(val succeeded: List<String>, val failed: List<FailedCouponExternal>, val error: WicloudError)

data class UnuseCouponResponse(val succeeded: List<String>, val failed: List<FailedCouponExternal>, val error: WicloudError)
