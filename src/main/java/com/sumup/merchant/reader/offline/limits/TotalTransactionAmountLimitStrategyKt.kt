/*
 * Upper bound, checked strictly, on the summed offline transaction amounts.
 */
@file:JvmName("TotalTransactionAmountLimitStrategyKt")

package com.sumup.merchant.reader.offline.limits

const val MAX_OFFLINE_TRANSACTION_TOTAL_AMOUNT = 3750
