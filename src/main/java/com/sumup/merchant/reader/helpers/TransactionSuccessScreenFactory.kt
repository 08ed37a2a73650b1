/*
 * Assembles the data for the new transaction-success screen from the current OrderModel and the
 * optional server screen, then asks TxResultApi to create the fragment. create combines metadata
 * (code, id, receipt URLs), a total of gross amount plus tip, the currency and optional extra
 * details. The extra details are cash details for cash payments, tip details when there is a tip,
 * and otherwise none.
 */
package com.sumup.merchant.reader.helpers

import com.sumup.android.logging.Log
import com.sumup.base.network.serverdriven.cube.model.Screen
import com.sumup.checkout.core.OrderModel
import com.sumup.checkout.core.models.PaymentMethod
import com.sumup.txresult.api.TransactionResultFragment
import com.sumup.txresult.api.TxResultApi
import com.sumup.txresult.api.model.AdditionalTransactionDetails
import com.sumup.txresult.api.model.CashAdditionalTransactionDetails
import com.sumup.txresult.api.model.TipAdditionalTransactionDetails
import com.sumup.txresult.api.model.TransactionMetaData
import com.sumup.txresult.api.model.TransactionSuccessScreenData
import java.math.BigDecimal
import javax.inject.Inject

class TransactionSuccessScreenFactory @Inject constructor(
    private val txResultApi: TxResultApi,
    private val orderModel: OrderModel
) {

    /**
     * For example, a gross amount of 10.00 and a tip of 1.50 give a total of 11.50.
     */
    private fun calculateTotalAmount(): BigDecimal =
        orderModel.grossAmount.add(orderModel.totals.tipAmount())


    private fun createAdditionalTransactionDetails(): AdditionalTransactionDetails? {
        // Cash is checked first, so a cash payment that also has a tip gets cash details only.
        return if (orderModel.getPaymentMethod() == PaymentMethod.CASH) {
            createCashAdditionalTransactionDetails()
        } else if (orderModel.totals.tipAmount() != BigDecimal.ZERO) {
            createTipAdditionalTransactionDetails()
        } else {
            null
        }
    }

    private fun createCashAdditionalTransactionDetails(): CashAdditionalTransactionDetails {
        with(orderModel) {
            val invoiceTotal = grossAmount
            // Without a given amount, the amount tendered is taken to be the gross amount, so the
            // change comes out as zero.
            val totalTendered = givenAmount ?: let {
                Log.w("No given amount, assuming gross amount as cash paid")
                invoiceTotal
            }

            // For example, 20.00 tendered against a gross amount of 12.50 gives change of 7.50; a
            // smaller amount tendered gives a negative value.
            val change = totalTendered.subtract(invoiceTotal)

            return CashAdditionalTransactionDetails(
                cashPaid = totalTendered,
                cashBack = change
            )
        }
    }

    /**
     * A missing screen or entry gives an empty map; keys and values are converted with toString,
     * so a null value becomes the text "null".
     */
    private fun createReceiptUrlMap(screenData: Screen?): Map<String, String> {
        return screenData
            ?.getSuppInfo("receipt_urls", Map::class.java)
            ?.mapKeys { it.key.toString() }
            ?.mapValues { it.value.toString() }
            .orEmpty()
    }

    private fun createTipAdditionalTransactionDetails(): TipAdditionalTransactionDetails {
        return TipAdditionalTransactionDetails(orderModel.totals.tipAmount())
    }

    fun create(screenData: Screen? = null): TransactionResultFragment {
        val transactionMetaData = TransactionMetaData(
            transactionCode = orderModel.transaction?.txCode,
            transactionId = orderModel.transactionId,
            transactionReceiptUrls = createReceiptUrlMap(screenData)
        )

        val screenDataModel = TransactionSuccessScreenData(
            transactionMetaData = transactionMetaData,
            totalAmount = calculateTotalAmount(),
            currency = orderModel.currency,
            additionalTransactionDetails = createAdditionalTransactionDetails(),
        )

        return txResultApi.createTransactionSuccessScreen(screenDataModel)
    }
}
