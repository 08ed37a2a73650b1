package com.sumup.merchant.reader.offline.storage.entities

import java.math.BigDecimal

/**
 * No Room annotations here, so mapping onto offline_transactions happens outside this class.
 */
data class SumUpOfflineTransactionModel(
    val foreignTransactionId: String,
    val clientStartTime: String,
    val clientTimezone: String,
    val totalAmount: BigDecimal,
    val readerResponses: List<String>,
    val cardType: String?,
    val description: String,
    val installments: Int?,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val taxRate: String?,
    val tipAmount: BigDecimal?,
    val additionalInfo: Map<String, String>? = null,
    val transactionStatus: String,
    val isBinBlocked: Boolean,
)
