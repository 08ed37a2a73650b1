package de.tormetra.mobile.wicloud.client.v2.models.coupon

import de.tormetra.mobile.wicloud.client.v2.models.utils.WicloudError

data class CouponExternal(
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
    val currency: CurrencyExternal?
)

data class CurrencyExternal(val id: String, val isoCode: String?, val label: String? = null)

data class CouponTemplateExternal(
    val id: String,
    val label: String?,
    val value: Double?,
    val type: String?,
    val validDays: Int?
)

data class FailedCouponExternal(val couponId: String, val reason: String?)

data class CouponResponse(val coupons: List<CouponExternal>, val error: WicloudError)

data class CouponTemplateResponse(val templates: List<CouponTemplateExternal>, val error: WicloudError)

data class CreateCouponResponse(val coupon: CouponExternal?, val error: WicloudError)

data class CurrencyResponse(val currencies: List<CurrencyExternal>, val error: WicloudError)

data class ReserveCouponsResponse(val succeeded: List<String>, val failed: List<FailedCouponExternal>, val error: WicloudError)

data class UseCouponResponse(val succeeded: List<String>, val failed: List<FailedCouponExternal>, val error: WicloudError)

data class UnuseCouponResponse(val succeeded: List<String>, val failed: List<FailedCouponExternal>, val error: WicloudError)
