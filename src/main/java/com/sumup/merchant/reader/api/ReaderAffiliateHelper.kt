/*
 * Builds the reply Intent for the calling app: always the result code and message, and on request
 * the current transaction's code and info. The result code also chooses the activity result, so
 * the caller sees RESULT_OK only on success.
 */
package com.sumup.merchant.reader.api

import android.app.Activity
import android.content.Intent
import com.sumup.base.common.affiliate.AffiliateHelper
import com.sumup.checkout.core.OrderModel
import com.sumup.contract.contracts.ReaderAffiliateContract
import com.sumup.merchant.reader.helpers.TransactionTypeMapper
import com.sumup.merchant.reader.managers.ReaderPreferencesManager
import com.sumup.merchant.reader.models.AffiliateModel
import com.sumup.merchant.reader.wrappers.transaction.AffiliateTransactionInfoWrapper
import javax.inject.Inject

/** Answers the app that called the SDK through the calling activity's result. */
class ReaderAffiliateHelper @Inject constructor(
    private val affiliateModel: AffiliateModel,
    private val orderModel: OrderModel,
    private val readerPreferencesManager: ReaderPreferencesManager,
    private val readerAffiliateContract: ReaderAffiliateContract,
    private val transactionTypeMapper: TransactionTypeMapper,
    private val affiliateTransactionInfoWrapper: AffiliateTransactionInfoWrapper,
) : AffiliateHelper {

    /**
     * Sets the activity's result to [resultCode] and [message], in the extras the caller reads;
     * with [withTransaction] the current transaction's code and info go with it.
     */
    fun sendAffiliateResponse(
        activity: Activity,
        resultCode: Int,
        message: String,
        withTransaction: Boolean,
    ) {
        val data = Intent()
            .putExtra(SumUpAPI.EXTRA_RESULT_CODE, resultCode)
            .putExtra(SumUpAPI.EXTRA_MESSAGE, message)
        // Without withTransaction, both transaction extras are absent. With it but a null txInfo,
        // both extras are still put, with null values.
        if (withTransaction) {
            val txInfo = affiliateTransactionInfoWrapper.txInfo
            data.putExtra(SumUpAPI.EXTRA_TRANSACTION_CODE, txInfo?.transactionCode)
            data.putExtra(SumUpAPI.EXTRA_TRANSACTION_INFO, txInfo)
        }
        // Only RESULT_SUCCESSFUL (1) maps to RESULT_OK. RESULT_ERROR (2) or any other code gives
        // RESULT_CANCELED, and the code is still readable from the extras.
        val activityResult =
            if (resultCode == SumUpAPI.RESULT_SUCCESSFUL) Activity.RESULT_OK else Activity.RESULT_CANCELED
        activity.setResult(activityResult, data)
    }
}
