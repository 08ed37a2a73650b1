/*
 * Result models of the customer card and coin operations, free of generated types. Each response
 * pairs its data with the call's WicloudError. Transaction lists are never null, while single
 * values are null when the hub returned none.
 */
package de.tormetra.mobile.wicloud.client.v2.models.loyalty

import de.tormetra.mobile.wicloud.client.v2.models.utils.WicloudError

/** Coins collected for a receipt item (or the whole receipt when perTotal), or coins spent (usedAt). */
data class CoinTransactionExternal(
    val id: String,
    val coin: Int,
    val receiptDate: String?,
    val usedAt: String?,
    val cashdeskNumber: Int?,
    val receiptNumber: Int?,
    val onlineReceiptRef: String?,
    val receiptItemText: String?,
    val perTotal: Boolean?
)

/**
 * cardType and gender are null when absent, or when the hub sent a value the app does not know.
 */
data class CustomerCardExternal(
    val id: String,
    val cardId: String,
    val cardType: CustomerCardTypeExternal?,
    val yearOfBirth: Int?,
    val gender: GenderExternal?,
    val zip: Int?,
    val practiceMode: Boolean?,
    val couponTemplateId: String?,
    val availableCoins: Int?
)

/**
 * cancelled is null when the hub gave no answer.
 */
data class CancelCoinsResponse(val cancelled: Boolean?, val error: WicloudError)

data class UseCoinsResponse(val transactions: List<CoinTransactionExternal>, val error: WicloudError)

data class CoinCalculationResponse(val coins: Int?, val error: WicloudError)

data class CollectCoinsResponse(val coins: Int?, val error: WicloudError)

data class CollectedCoinsResponse(val transactions: List<CoinTransactionExternal>, val error: WicloudError)

data class GetUsedCoinsResponse(val transactions: List<CoinTransactionExternal>, val error: WicloudError)

data class CustomerCardResponse(val customerCard: CustomerCardExternal?, val error: WicloudError)

data class GetCustomerCardResponse(val customerCard: CustomerCardExternal?, val error: WicloudError)

/**
 * Whether customer cards and employee cards can be selected for this provider.
 */
data class ProviderResponse(
    val id: String?,
    val name: String?,
    val customerCardSelectable: Boolean?,
    val employeeCardSelectable: Boolean?,
    val error: WicloudError
)
