package com.sumup.txresult.success.model

/** The formatted cash amounts of a cash transaction. */
data class CashInfo(
    val cashPaidAmount: String,
    val cashBackAmount: String,
)
