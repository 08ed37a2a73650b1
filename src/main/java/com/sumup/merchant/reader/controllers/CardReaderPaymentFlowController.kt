/*
 * Turns the backend's JSON answer to a card payment step into the order's transaction and tells
 * the listener the outcome. paymentResultHandler wraps onPaymentResult in an
 * rpcReaderManager.ResponseHandler bound to one listener. The order model is updated before the
 * listener is called, so the listener can read the transaction at once.
 */
package com.sumup.merchant.reader.controllers

import com.sumup.checkout.core.OrderModel
import com.sumup.eventbus.integration.EventBusWrapper
import com.sumup.merchant.reader.network.rpcReaderManager
import com.sumup.merchant.reader.network.rpcReaderManager.ResponseHandler
import com.sumup.merchant.reader.util.NetworkUtils
import com.sumup.receipts.core.ReceiptsService
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import com.sumup.checkout.core.models.Transaction
import com.sumup.checkout.core.models.TransactionInfo
import com.sumup.merchant.reader.network.rpcEvents.rpcEvent

/**
 * Follows the server-driven card payment: the backend's answer to a step of the payment (posted
 * through rpcReaderManager) is kept in the order as the transaction, and the listener hears
 * whether the payment was approved.
 */
@Singleton
class CardReaderPaymentFlowController @Inject constructor(
    private val receiptsService: Provider<ReceiptsService>,
    private val rpcReaderManager: rpcReaderManager,
    private val orderModel: OrderModel,
    private val networkUtils: NetworkUtils,
    private val eventBusWrapper: EventBusWrapper,
) {
    /** Hears how the card payment ended. */
    interface PaymentFlowListener {
        fun onPaymentApproved()

        fun onPaymentFailed(message: String?)
    }

    /** The handler of the backend's answer to a payment step, for the payment that [listener] follows. */
    fun paymentResultHandler(listener: PaymentFlowListener) = ResponseHandler { event ->
        onPaymentResult(event, listener)
    }

    private fun onPaymentResult(event: rpcEvent, listener: PaymentFlowListener) {
        val result = event.resultObject
        // A failed call or a missing result object fails the payment with the event's error text
        // and leaves the order untouched.
        if (!event.isSuccessful || result == null) {
            listener.onPaymentFailed(event.printableErrorMessage)
            return
        }
        // optString gives "" for a missing key, which ifEmpty turns into null; the merchant code,
        // payment type and entry mode are handled the same way.
        val transactionCode = result.optString(ATTR_TRANSACTION_CODE).ifEmpty { null }
        val status = result.optString(ATTR_STATUS)
        // No card object gives a null card; missing digits or type inside it stay empty strings.
        val card = result.optJSONObject(ATTR_CARD)?.let {
            TransactionInfo.Card(it.optString("last_4_digits"), it.optString("type"))
        }
        // Amount and currency come from the order, not from the answer; a missing tip becomes 0.0.
        val info = TransactionInfo(
            null,
            null,
            result.optString("merchant_code").ifEmpty { null },
            orderModel.grossAmount?.toDouble(),
            result.optDouble("tip_amount", 0.0),
            orderModel.currency,
            status,
            null,
            card,
            transactionCode,
            result.optString("payment_type").ifEmpty { null },
            result.optString("entry_mode").ifEmpty { null },
            null,
        )
        orderModel.transactionCode = transactionCode
        // Approval is an exact, case-sensitive match: status "SUCCESSFUL" approves, while
        // "successful" or a missing status ("") fails.
        orderModel.transaction = Transaction(info, status == STATUS_SUCCESSFUL, transactionCode)
        if (status == STATUS_SUCCESSFUL) {
            listener.onPaymentApproved()
        } else {
            // A declined payment passes on the answer's message, or null when it has none.
            listener.onPaymentFailed(result.optString("message").ifEmpty { null })
        }
    }

    private companion object {
        const val ATTR_STATUS = "status"
        const val ATTR_TRANSACTION_CODE = "transaction_code"
        const val ATTR_CARD = "card"
        const val STATUS_SUCCESSFUL = "SUCCESSFUL"
    }
}
