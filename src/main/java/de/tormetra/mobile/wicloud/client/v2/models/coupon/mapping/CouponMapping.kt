/*
 * Converts generated coupon GraphQL results into the response models, and the app's coupon inputs
 * into generated mutation inputs. Response mappers take possibly null data plus the error of the
 * call. A null at any step on the path to the payload yields an empty list or a null value, and
 * the error is passed through unchanged, so callers must check the error rather than an empty
 * result. There are four private external() helpers because each generated operation declares its
 * own SalesUnit classes with the same fields. Input mappers wrap nullable values in
 * Optional.presentIfNotNull, so nulls are left out of the request.
 */
package de.tormetra.mobile.wicloud.client.v2.models.coupon.mapping

import com.apollographql.apollo.api.Optional
import de.tormetra.mobile.wicloud.client.v2.coupon.CouponTemplatesQuery
import de.tormetra.mobile.wicloud.client.v2.coupon.CouponsByCustomerCardQuery
import de.tormetra.mobile.wicloud.client.v2.coupon.CreateCouponMutation
import de.tormetra.mobile.wicloud.client.v2.coupon.GetAssignedCurrenciesQuery
import de.tormetra.mobile.wicloud.client.v2.coupon.ReserveCouponsMutation
import de.tormetra.mobile.wicloud.client.v2.coupon.UnuseCouponsMutation
import de.tormetra.mobile.wicloud.client.v2.coupon.UseCouponsMutation
import de.tormetra.mobile.wicloud.client.v2.coupon.type.UnuseCouponInput
import de.tormetra.mobile.wicloud.client.v2.coupon.type.UseCouponInput
import de.tormetra.mobile.wicloud.client.v2.coupon.type.UsedCouponItemInput
import de.tormetra.mobile.wicloud.client.v2.coupon.type.VatType
import de.tormetra.mobile.wicloud.client.v2.models.coupon.CouponExternal
import de.tormetra.mobile.wicloud.client.v2.models.coupon.CouponResponse
import de.tormetra.mobile.wicloud.client.v2.models.coupon.CouponTemplateExternal
import de.tormetra.mobile.wicloud.client.v2.models.coupon.CouponTemplateResponse
import de.tormetra.mobile.wicloud.client.v2.models.coupon.CreateCouponResponse
import de.tormetra.mobile.wicloud.client.v2.models.coupon.CurrencyExternal
import de.tormetra.mobile.wicloud.client.v2.models.coupon.CurrencyResponse
import de.tormetra.mobile.wicloud.client.v2.models.coupon.FailedCouponExternal
import de.tormetra.mobile.wicloud.client.v2.models.coupon.PriceExternal
import de.tormetra.mobile.wicloud.client.v2.models.coupon.RedeemingExternal
import de.tormetra.mobile.wicloud.client.v2.models.coupon.SalesUnitExternal
import de.tormetra.mobile.wicloud.client.v2.models.coupon.ReserveCouponsResponse
import de.tormetra.mobile.wicloud.client.v2.models.coupon.UnuseCouponMutationInput
import de.tormetra.mobile.wicloud.client.v2.models.coupon.UnuseCouponResponse
import de.tormetra.mobile.wicloud.client.v2.models.coupon.UseCouponMutationInput
import de.tormetra.mobile.wicloud.client.v2.models.coupon.UseCouponResponse
import de.tormetra.mobile.wicloud.client.v2.models.coupon.UsedCouponMutationInputItem
import de.tormetra.mobile.wicloud.client.v2.models.utils.WicloudError

/**
 * Shared builder, so every sales unit converter creates prices the same way.
 */
private fun price(unitPrice: Double?, label: String?, abbreviation: String?, internalCode: String?) =
    PriceExternal(unitPrice, label, abbreviation, internalCode)

/**
 * The generated field externalID is copied into externalId. A null price list stays null instead
 * of becoming empty.
 */
private fun CouponsByCustomerCardQuery.SalesUnit.external() = SalesUnitExternal(id, gtin, label, description, vatType, externalID,
    prices?.map { price(it.unitPrice, it.currencyLabel, it.currencyAbbreviation, it.currencyInternalCode) })

private fun CouponsByCustomerCardQuery.PurposeSalesUnit.external() = SalesUnitExternal(id, gtin, label, description, vatType, externalID,
    prices?.map { price(it.unitPrice, it.currencyLabel, it.currencyAbbreviation, it.currencyInternalCode) })

/**
 * The CreateCouponMutation variants repeat the same mapping for that mutation's own generated
 * classes.
 */
private fun CreateCouponMutation.SalesUnit.external() = SalesUnitExternal(id, gtin, label, description, vatType, externalID,
    prices?.map { price(it.unitPrice, it.currencyLabel, it.currencyAbbreviation, it.currencyInternalCode) })

private fun CreateCouponMutation.PurposeSalesUnit.external() = SalesUnitExternal(id, gtin, label, description, vatType, externalID,
    prices?.map { price(it.unitPrice, it.currencyLabel, it.currencyAbbreviation, it.currencyInternalCode) })

/**
 * A null coupon list at any level becomes an empty coupons list; for example, null data yields
 * CouponResponse(emptyList(), error).
 */
fun mapToCouponResponse(data: CouponsByCustomerCardQuery.Data?, error: WicloudError): CouponResponse =
    CouponResponse(data?.coupon?.couponsByCustomerCard.orEmpty().map {
        CouponExternal(it.id, it.label, it.couponCode, it.couponType, it.discountType, it.customerCardID, it.value,
            it.salesProductGtin, it.couponProductGtin, it.couponOrigin, it.serviceCouponNumber, it.salesUnit?.external(),
            it.purposeSalesUnits?.map { u -> u.external() }, it.redeeming?.let { r -> RedeemingExternal(r.label, r.externalID) })
    }, error)

fun mapToCouponTemplateResponse(data: CouponTemplatesQuery.Data?, error: WicloudError): CouponTemplateResponse =
    CouponTemplateResponse(data?.coupon?.couponTemplates.orEmpty().map {
        CouponTemplateExternal(it.id, it.label, it.neededCoins, it.value)
    }, error)

/**
 * A missing createCoupon result gives a null coupon. Arguments are positional in CouponExternal's
 * constructor order, so changing that class means changing both coupon mappers.
 */
fun mapToCreateCouponResponse(data: CreateCouponMutation.Data?, error: WicloudError): CreateCouponResponse =
    CreateCouponResponse(data?.coupon?.createCoupon?.let {
        CouponExternal(it.id, it.label, it.couponCode, it.couponType, it.discountType, it.customerCardID, it.value,
            it.salesProductGtin, it.couponProductGtin, it.couponOrigin, it.serviceCouponNumber, it.salesUnit?.external(),
            it.purposeSalesUnits?.map { u -> u.external() }, it.redeeming?.let { r -> RedeemingExternal(r.label, r.externalID) })
    }, error)

/**
 * An absent currency list maps to an empty list, never to null.
 */
fun mapToCurrencyResponse(data: GetAssignedCurrenciesQuery.Data?, error: WicloudError): CurrencyResponse =
    CurrencyResponse(data?.coupon?.getAssignedCurrencies.orEmpty().map { CurrencyExternal(it.id, it.label, it.abbreviation, it.internalCode) }, error)

/**
 * succeeded and failed each default to empty, so a missing result reads as a batch with no
 * outcomes. Only the error then shows whether the call worked.
 */
fun mapToReserveCouponResponse(data: ReserveCouponsMutation.Data?, error: WicloudError): ReserveCouponsResponse {
    val r = data?.coupon?.reserveCoupons
    return ReserveCouponsResponse(r?.succeeded.orEmpty(), r?.failed.orEmpty().map { FailedCouponExternal(it.couponID, it.reason) }, error)
}

/**
 * The succeeded and failed lists keep the order in which the hub returned them.
 */
fun mapToUseCouponResponse(data: UseCouponsMutation.Data?, error: WicloudError): UseCouponResponse {
    val r = data?.coupon?.useCoupons
    return UseCouponResponse(r?.succeeded.orEmpty(), r?.failed.orEmpty().map { FailedCouponExternal(it.couponID, it.reason) }, error)
}

fun mapToUnuseCouponResponse(data: UnuseCouponsMutation.Data?, error: WicloudError): UnuseCouponResponse {
    val r = data?.coupon?.unuseCoupons
    return UnuseCouponResponse(r?.succeeded.orEmpty(), r?.failed.orEmpty().map { FailedCouponExternal(it.couponID, it.reason) }, error)
}

/**
 * Shared by use and unuse. vatType is converted by constant name, so VatType.valueOf throws
 * IllegalArgumentException if a VatTypeExternal name has no generated counterpart.
 */
private fun List<UsedCouponMutationInputItem>.mapToItems(): List<UsedCouponItemInput> = map {
    UsedCouponItemInput(
        itemIdx = it.itemIdx,
        receiptText = Optional.presentIfNotNull(it.receiptText),
        total = it.total,
        currencyIsoCode = Optional.presentIfNotNull(it.currencyIsoCode),
        vatAmount = Optional.presentIfNotNull(it.vatAmount),
        vatValue = Optional.presentIfNotNull(it.vatValue),
        vatType = Optional.presentIfNotNull(it.vatType?.let { t -> VatType.valueOf(t.name) }),
        id = Optional.presentIfNotNull(it.id)
    )
}

/**
 * userId is sent as text, so 42 becomes "42". A null user, card, serial, receipt number or
 * namespace is left out of the input.
 */
fun List<UseCouponMutationInput>.mapToUseCouponInput(): List<UseCouponInput> = map {
    UseCouponInput(
        couponID = it.couponId,
        locationID = it.locationId,
        userID = Optional.presentIfNotNull(it.userId?.toString()),
        customerCardID = Optional.presentIfNotNull(it.customerCardId),
        clientSerial = Optional.presentIfNotNull(it.clientSerial),
        receiptNumber = Optional.presentIfNotNull(it.receiptNumber),
        namespaceID = Optional.presentIfNotNull(it.namespaceId),
        items = it.items.mapToItems()
    )
}

/**
 * Unuse inputs carry only coupon, location, user and items, each mapped the same way as for use.
 */
fun List<UnuseCouponMutationInput>.mapToUnuseCouponInput(): List<UnuseCouponInput> = map {
    UnuseCouponInput(
        couponID = it.couponId,
        locationID = it.locationId,
        userID = Optional.presentIfNotNull(it.userId?.toString()),
        items = it.items.mapToItems()
    )
}
