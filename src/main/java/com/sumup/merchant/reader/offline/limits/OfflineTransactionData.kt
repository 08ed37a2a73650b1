/*
 * Pairs the stored offline transactions with the amount of the payment now being checked.
 */
package com.sumup.merchant.reader.offline.limits

import com.sumup.merchant.reader.offline.storage.entities.SumUpOfflineTransactionModel
import java.math.BigDecimal

data class OfflineTransactionData(
    val transactions: List<SumUpOfflineTransactionModel>,
    val amount: BigDecimal,
)
