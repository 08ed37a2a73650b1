/*
 * Converts generated loyalty GraphQL results into the response models, and the app's inputs into
 * generated inputs. Response mappers take possibly null data together with the call's error. Some
 * are extensions on the nullable Data and others take it as a parameter, but all follow the same
 * rule. Each null step yields an empty list or a null value, and the error is passed through
 * unchanged. Two private builders keep the transaction and card conversions identical across
 * queries.
 */
package de.tormetra.mobile.wicloud.client.v2.models.loyalty.mapping

import com.apollographql.apollo.api.Optional
import de.tormetra.mobile.wicloud.client.v2.loyalty.CancelCoinsMutation
import de.tormetra.mobile.wicloud.client.v2.loyalty.CoinCalculationQuery
import de.tormetra.mobile.wicloud.client.v2.loyalty.CollectCoinsMutation
import de.tormetra.mobile.wicloud.client.v2.loyalty.CreateCustomerCardMutation
import de.tormetra.mobile.wicloud.client.v2.loyalty.GetCollectedCoinsQuery
import de.tormetra.mobile.wicloud.client.v2.loyalty.GetCustomerCardQuery
import de.tormetra.mobile.wicloud.client.v2.loyalty.GetProviderQuery
import de.tormetra.mobile.wicloud.client.v2.loyalty.GetUsedCoinsQuery
import de.tormetra.mobile.wicloud.client.v2.loyalty.UseCoinsMutation
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.CustomerCardType
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.Gender
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.TransactionInput
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.CancelCoinsResponse
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.CoinCalculationResponse
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.CoinTransactionExternal
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.CollectCoinsResponse
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.CollectedCoinsResponse
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.CustomerCardExternal
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.CustomerCardResponse
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.CustomerCardTypeExternal
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.GenderExternal
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.GetCustomerCardResponse
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.GetUsedCoinsResponse
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.ProviderResponse
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.TransactionQueryInput
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.UseCoinsResponse
import de.tormetra.mobile.wicloud.client.v2.models.utils.WicloudError

/**
 * Positional builder whose argument order must match CoinTransactionExternal's constructor, since
 * all three transaction mappers rely on it.
 */
private fun coins(id: String, coin: Int, receiptDate: String?, usedAt: String?, cashdesk: Int?, receipt: Int?, ref: String?, text: String?, perTotal: Boolean?) =
    CoinTransactionExternal(id, coin, receiptDate, usedAt, cashdesk, receipt, ref, text, perTotal)

/**
 * Generated enums use UNKNOWN__ for values the client does not know, and those become null instead
 * of failing valueOf. For example, Gender.FEMALE maps to GenderExternal.FEMALE and
 * Gender.UNKNOWN__ maps to null.
 */
private fun card(id: String, cardId: String, type: CustomerCardType?, year: Int?, gender: Gender?, zip: Int?, practiceMode: Boolean?, templateId: String?, coins: Int?) =
    CustomerCardExternal(
        id, cardId,
        type?.takeIf { it != CustomerCardType.UNKNOWN__ }?.let { CustomerCardTypeExternal.valueOf(it.name) },
        year,
        gender?.takeIf { it != Gender.UNKNOWN__ }?.let { GenderExternal.valueOf(it.name) },
        zip, practiceMode, templateId, coins
    )

/**
 * cancelled stays null when the mutation returned no result.
 */
fun mapToCancelCoinsResponse(data: CancelCoinsMutation.Data?, error: WicloudError): CancelCoinsResponse =
    CancelCoinsResponse(data?.customercard?.cancelCoins, error)

/**
 * Each returned transaction becomes a CoinTransactionExternal, and a missing list gives an empty
 * one.
 */
fun mapToUseCoinsResponse(data: UseCoinsMutation.Data?, error: WicloudError): UseCoinsResponse =
    UseCoinsResponse(data?.customercard?.useCoins.orEmpty().map {
        coins(it.id, it.coin, it.receiptDate, it.usedAt, it.cashdeskNumber, it.receiptNumber, it.onlineReceiptRef, it.receiptItemText, it.perTotal)
    }, error)

fun mapToCoinCalculationResponse(data: CoinCalculationQuery.Data?, error: WicloudError): CoinCalculationResponse =
    CoinCalculationResponse(data?.customercard?.coinCalculation, error)

/**
 * An extension on nullable Data, so it can be called on a null result and still returns a
 * response, with coins null.
 */
fun CollectCoinsMutation.Data?.mapToCollectCoinsResponse(error: WicloudError): CollectCoinsResponse =
    CollectCoinsResponse(this?.customercard?.collectCoins, error)

fun CreateCustomerCardMutation.Data?.mapToCreateCustomerCardResponse(error: WicloudError): CustomerCardResponse =
    CustomerCardResponse(this?.customercard?.createCustomerCard?.let {
        card(it.id, it.cardID, it.cardType, it.yearOfBirth, it.gender, it.zip, it.practiceMode, it.couponTemplateID, it.availableCoins)
    }, error)

fun GetCollectedCoinsQuery.Data?.mapToCollectedCoinsResponse(error: WicloudError): CollectedCoinsResponse =
    CollectedCoinsResponse(this?.customercard?.getCollectedCoins.orEmpty().map {
        coins(it.id, it.coin, it.receiptDate, it.usedAt, it.cashdeskNumber, it.receiptNumber, it.onlineReceiptRef, it.receiptItemText, it.perTotal)
    }, error)

fun mapToGetUsedCoinsResponse(data: GetUsedCoinsQuery.Data?, error: WicloudError): GetUsedCoinsResponse =
    GetUsedCoinsResponse(data?.customercard?.getUsedCoins.orEmpty().map {
        coins(it.id, it.coin, it.receiptDate, it.usedAt, it.cashdeskNumber, it.receiptNumber, it.onlineReceiptRef, it.receiptItemText, it.perTotal)
    }, error)

/**
 * All provider fields are null when getProvider is missing.
 */
fun mapToProviderResponse(data: GetProviderQuery.Data?, error: WicloudError): ProviderResponse {
    val provider = data?.customercard?.getProvider
    return ProviderResponse(provider?.id, provider?.name, provider?.customerCardSelectable, provider?.employeeCardSelectable, error)
}

/**
 * Uses the same card conversion as creating a card, including the UNKNOWN__ handling.
 */
fun mapToGetCustomerCardResponse(data: GetCustomerCardQuery.Data?, error: WicloudError): GetCustomerCardResponse =
    GetCustomerCardResponse(data?.customercard?.getCustomerCard?.let {
        card(it.id, it.cardID, it.cardType, it.yearOfBirth, it.gender, it.zip, it.practiceMode, it.couponTemplateID, it.availableCoins)
    }, error)

/**
 * Looks up by name, so it throws if the generated enum lacks a matching constant.
 */
fun CustomerCardTypeExternal.mapToCustomerCardType(): CustomerCardType = CustomerCardType.valueOf(name)

/**
 * Keeps the three states apart. Absent stays absent and the field is left out. Present null stays
 * present null and is sent as null. Present MALE becomes present Gender.MALE.
 */
fun Optional<GenderExternal?>.mapToGender(): Optional<Gender?> =
    if (this is Optional.Present) Optional.present(value?.let { Gender.valueOf(it.name) }) else Optional.absent()

/**
 * Optional fields are copied as they are, so absent values stay out of the request and explicit
 * nulls are sent. Only total and quantity are always set.
 */
fun List<TransactionQueryInput>.mapToTransactionInput(): List<TransactionInput> = map {
    TransactionInput(
        packingunitID = it.packingunitId,
        receiptNumber = it.receiptNumber,
        receiptText = it.receiptText,
        total = it.total,
        quantity = it.quantity,
        businessCaseType = it.businessCaseType,
        couponOrigin = it.couponOrigin,
        voucherID = it.voucherId,
        voucherCode = it.voucherCode
    )
}
