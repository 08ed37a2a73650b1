package com.sumup.txresult.success.model

/** The formatted tip of a transaction. */
data class TipInfo(
    val tipAmount: String,
)
