package com.sumup.merchant.reader.offline.storage.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.math.BigDecimal

/**
 * One row of offline_transactions, keyed by the foreign transaction id.
 */
@Entity(tableName = "offline_transactions")
data class SumUpOfflineTransactionModel(
    @PrimaryKey @ColumnInfo(name = "foreign_transaction_id") val foreignTransactionId: String,
    @ColumnInfo(name = "client_start_time") val clientStartTime: String,
    @ColumnInfo(name = "client_timezone") val clientTimezone: String,
    @ColumnInfo(name = "total_amount") val totalAmount: BigDecimal,
    @ColumnInfo(name = "reader_responses") val readerResponses: List<String>,
    @ColumnInfo(name = "card_type") val cardType: String?,
    @ColumnInfo(name = "description") val description: String,
    @ColumnInfo(name = "installments") val installments: Int?,
    @ColumnInfo(name = "latitude") val latitude: Double = 0.0,
    @ColumnInfo(name = "longitude") val longitude: Double = 0.0,
    @ColumnInfo(name = "tax_rate") val taxRate: String?,
    @ColumnInfo(name = "tip_amount") val tipAmount: BigDecimal?,
    @ColumnInfo(name = "additional_info") val additionalInfo: Map<String, String>? = null,
    @ColumnInfo(name = "transaction_status") val transactionStatus: String,
    @ColumnInfo(name = "is_bin_blocked") val isBinBlocked: Boolean,
)
