/*
 * Age in hours of the oldest offline transaction at which new ones are refused.
 */
@file:JvmName("TransactionTimeWindowLimitStrategyKt")

package com.sumup.merchant.reader.offline.limits

const val MAX_OFFLINE_TIME_WINDOW_IN_HOURS = 24L
