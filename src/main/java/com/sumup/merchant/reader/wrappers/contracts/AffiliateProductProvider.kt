/*
 * Turns the current order into a one-item product list. The first product's name and quantity are
 * copied, and the price is whatever GetAffiliatePriceUseCase returns for the order amount and tip,
 * both converted to Double.
 */
package com.sumup.merchant.reader.wrappers.contracts

import com.sumup.checkout.core.OrderModel
import com.sumup.checkout.core.models.TransactionInfo
import com.sumup.merchant.reader.usecase.GetAffiliatePriceUseCase
import javax.inject.Inject

/**
 * This class provides a single product which contains the affiliate price, not the original price.
 */
class AffiliateProductProvider @Inject constructor(
    private val orderModel: OrderModel,
    private val getAffiliatePriceUseCase: GetAffiliatePriceUseCase,
) : ProductProvider {
    override fun getProducts(): List<TransactionInfo.Product> {
        // With a null or empty product list, name and quantity both become null.
        val name = orderModel.transaction.txInfo.products?.firstOrNull()?.name
        val amount = getAffiliatePriceUseCase(
            amount = orderModel.transaction.txInfo.amount.toDouble(),
            tip = orderModel.transaction.txInfo.tipAmount.toDouble(),
        )
        val quantity = orderModel.transaction.txInfo.products?.firstOrNull()?.quantity
        return listOf(
            TransactionInfo.Product(name, amount, quantity),
        )
    }
}
