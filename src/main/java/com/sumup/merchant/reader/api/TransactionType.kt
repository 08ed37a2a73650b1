package com.sumup.merchant.reader.api

/**
 * Transaction types supported by the Reader SDK API.
 */
enum class TransactionType {
    /**
     * Online payment
     */
    ONLINE,

    /**
     * Offline payment
     */
    OFFLINE,
}
