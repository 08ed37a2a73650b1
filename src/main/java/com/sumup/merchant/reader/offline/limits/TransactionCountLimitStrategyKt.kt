/*
 * Number of successful stored offline transactions at which new ones are refused.
 */
@file:JvmName("TransactionCountLimitStrategyKt")

package com.sumup.merchant.reader.offline.limits

const val MAX_OFFLINE_TRANSACTIONS_LIMIT = 75
