/*
 * Inputs for redeeming coupons and for taking a redemption back, as plain Kotlin types that
 * CouponMapping converts to the generated GraphQL inputs. Nullable fields are sent only when set.
 */
package de.tormetra.mobile.wicloud.client.v2.models.coupon

/**
 * Constant names must match the generated VatType exactly, because the mapper converts by name
 * with valueOf.
 */
enum class VatTypeExternal {
    DE_1_DEFAULT,
    DE_2_REDUCED,
    DE_3_MEAN,
    DE_4_MEAN,
    DE_5_NONE
}

/** One receipt item paid with a coupon. */
data class UsedCouponMutationInputItem(
    val itemIdx: Int,
    val receiptText: String?,
    val total: Double,
    val currencyIsoCode: String?,
    val vatAmount: Double?,
    val vatValue: Double?,
    val vatType: VatTypeExternal?,
    val id: String?
)

/** Redeeming a coupon on a receipt. */
data class UseCouponMutationInput(
    val couponId: String,
    val locationId: Int,
    val userId: Int?,
    val customerCardId: String?,
    val clientSerial: String?,
    val receiptNumber: Int?,
    val namespaceId: Int?,
    val items: List<UsedCouponMutationInputItem>
)

/** Taking back the redemption of a coupon (cancelled receipt). */
data class UnuseCouponMutationInput(
    val couponId: String,
    val locationId: Int,
    val userId: Int?,
    val items: List<UsedCouponMutationInputItem>
)
