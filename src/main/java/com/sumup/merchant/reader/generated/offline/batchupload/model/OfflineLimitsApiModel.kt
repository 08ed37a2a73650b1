/*
 * Holds four integer offline limits, each mapped from a snake_case JSON key; all are non-null
 * Ints, so a missing or null value fails parsing.
 */
package com.sumup.merchant.reader.generated.offline.batchupload.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfflineLimitsApiModel(
    @Json(name = "max_amount_per_session")
    val maxAmountPerSession: Int,
    @Json(name = "max_amount_per_transaction")
    val maxAmountPerTransaction: Int,
    @Json(name = "min_amount_per_transaction")
    val minAmountPerTransaction: Int,
    @Json(name = "transaction_count_per_session")
    val transactionCountPerSession: Int
)
