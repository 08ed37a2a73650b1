/*
 * Exposes the order's transaction info with its product list replaced by the injected
 * ProductProvider's output and every other field copied across unchanged.
 */
package com.sumup.merchant.reader.wrappers.transaction

import com.sumup.checkout.core.OrderModel
import com.sumup.checkout.core.models.TransactionInfo
import com.sumup.merchant.reader.wrappers.contracts.ProductProvider
import javax.inject.Inject

class AffiliateTransactionInfoWrapper @Inject constructor(
    private val orderModel: OrderModel,
    private val productProvider: ProductProvider,
) {

    /**
     * Rebuilt on every read, so it reflects the current order and calls the provider each time,
     * and null transaction info gives null. The arguments are positional, so they must follow the
     * constructor's parameter order.
     */
    val txInfo: TransactionInfo?
        get() = orderModel.transaction.txInfo?.let { transactionInfo ->
            TransactionInfo(
                productProvider.getProducts(),
                transactionInfo.foreignTransactionId,
                transactionInfo.merchantCode,
                transactionInfo.amount,
                transactionInfo.tipAmount,
                transactionInfo.currency,
                transactionInfo.status,
                transactionInfo.installments,
                transactionInfo.card,
                transactionInfo.transactionCode,
                transactionInfo.paymentType,
                transactionInfo.entryMode,
                transactionInfo.vatAmount,
            )
        }
}
