/*
 * Reports the current payment as the text OFFLINE or ONLINE, asking IsOfflinePaymentUseCase again
 * on each call.
 */
package com.sumup.merchant.reader.helpers

import com.sumup.merchant.reader.offline.usecase.IsOfflinePaymentUseCase
import javax.inject.Inject

class TransactionTypeMapper @Inject constructor(
    private val isOfflinePayment: IsOfflinePaymentUseCase
) {

    fun getTransactionType(): String {
        return if (isOfflinePayment()) {
            "OFFLINE"
        } else {
            "ONLINE"
        }
    }
}
