/*
 * Compile-time cap on a single transaction's amount, seen from Java through this JvmName class.
 */
@file:JvmName("PerTransactionAmountLimitStrategyKt")

package com.sumup.merchant.reader.offline.limits

const val MAX_AMOUNT_PER_TRANSACTION = 50
