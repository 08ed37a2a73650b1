/*
 * Turns the result of an offline card payment into the order model's transaction record, then
 * makes sure an offline merchant id is stored. The invoke operator takes the first order item,
 * gross amount, currency and client transaction id from the shared order model. It adds tip and
 * installments from the stored offline transaction, and card details and approval from the
 * reader's result. It then overwrites orderModel.transaction. The order must hold at least one
 * item with a net price, because first() throws on an empty list and !! throws when the price is
 * null.
 */
package com.sumup.merchant.reader.offline.providers

import com.sumup.base.common.config.UserDetailsProvider
import com.sumup.checkout.core.OrderModel
import com.sumup.checkout.core.models.Transaction
import com.sumup.checkout.core.models.TransactionInfo
import com.sumup.merchant.reader.models.AffiliateModel
import com.sumup.merchant.reader.models.TransactionStatus
import com.sumup.merchant.reader.offline.OfflinePreferencesManager
import com.sumup.merchant.reader.offline.storage.entities.SumUpOfflineTransactionModel
import com.sumup.reader.core.model.OfflineTransactionInfo

import javax.inject.Inject

internal class OfflineTransactionInfoProvider @Inject constructor(
    val affiliateModel: AffiliateModel,
    val userDetailsProvider: UserDetailsProvider,
    private val offlinePreferencesManager: OfflinePreferencesManager,
    val orderModel: OrderModel,
) {

    /**
     * Stores the current merchant code only when no offline merchant id is saved yet, so the first
     * value kept stays in place across later transactions.
     */
    private fun provideMerchantCodeForOfflineSession() {
        if (offlinePreferencesManager.getActiveOfflineMerchantId() == null) {
            offlinePreferencesManager.setActiveOfflineMerchantId(userDetailsProvider.merchantCode)
        }
    }

    /**
     * The tip falls back to 0.0 when the stored tip is null. Only one product line is built, so
     * order items after the first are not listed. The approval flag picks Successful or Failed as
     * the status string and is also passed as the Transaction's second argument.
     */
    operator fun invoke(transactionModel: SumUpOfflineTransactionModel, txInfo: OfflineTransactionInfo) {
        orderModel.transaction = Transaction(
            TransactionInfo(
                listOf(
                    TransactionInfo.Product(
                        orderModel.orderItems.first().productName,
                        orderModel.orderItems.first().netPrice!!.toDouble(),
                        orderModel.orderItems.first().quantity,
                    ),
                ),
                affiliateModel.APIInformation().foreignTransactionId,
                userDetailsProvider.merchantCode,
                orderModel.grossAmount.toDouble(),
                transactionModel.tipAmount?.toDouble() ?: 0.0,
                orderModel.currency,
                if (txInfo.isTxApproved) {
                    TransactionStatus.RemoteTransactionStatus.Successful.toString()
                } else {
                    TransactionStatus.RemoteTransactionStatus.Failed.toString()
                },
                transactionModel.installments,
                TransactionInfo.Card(txInfo.last4Digits, txInfo.cardScheme),
                null,
                null,
                null,
                null,
            ),
            txInfo.isTxApproved,
            orderModel.clientUniqueTransactionId,
        )

        provideMerchantCodeForOfflineSession()
    }
}
