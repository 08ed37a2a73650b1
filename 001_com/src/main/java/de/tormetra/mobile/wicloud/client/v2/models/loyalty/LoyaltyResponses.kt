package de.tormetra.mobile.wicloud.client.v2.models.loyalty

import de.tormetra.mobile.wicloud.client.v2.models.utils.WicloudError

data class CoinTransactionExternal(
    val id: String,
    val amount: Int,
    val date: String?,
    val cashdeskNumber: Int?,
    val receiptNumber: Int?
)

data class CustomerCardExternal(
    val id: String,
    val cardId: String,
    val cardType: CustomerCardTypeExternal?,
    val yearOfBirth: Int?,
    val gender: GenderExternal?,
    val zip: Int?,
    val coins: Int?
)

data class CancelCoinsResponse(val cancelledCoins: Int?, val error: WicloudError)

data class UseCoinsResponse(val transaction: CoinTransactionExternal?, val error: WicloudError)

data class CoinCalculationResponse(val coins: Int?, val error: WicloudError)

data class CollectCoinsResponse(val transaction: CoinTransactionExternal?, val error: WicloudError)

data class CollectedCoinsResponse(val transactions: List<CoinTransactionExternal>, val error: WicloudError)

data class GetUsedCoinsResponse(val transactions: List<CoinTransactionExternal>, val error: WicloudError)

data class CustomerCardResponse(val customerCard: CustomerCardExternal?, val error: WicloudError)

data class GetCustomerCardResponse(val customerCard: CustomerCardExternal?, val error: WicloudError)

data class ProviderResponse(val id: String?, val name: String?, val error: WicloudError)
