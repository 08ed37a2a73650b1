/*
 * Loyalty input types. TransactionQueryInput already uses Apollo Optional, so the mapper passes
 * its fields through unchanged.
 */
package de.tormetra.mobile.wicloud.client.v2.models.loyalty

import com.apollographql.apollo.api.Optional

/**
 * Constant names must match the generated CustomerCardType, because the mapper looks them up by
 * name.
 */
enum class CustomerCardTypeExternal {
    CUSTOMER,
    EMPLOYEE
}

enum class GenderExternal {
    MALE,
    FEMALE,
    DIVERSE
}

/** One receipt item that earns or spends loyalty coins. */
data class TransactionQueryInput(
    val packingunitId: Optional<String?>,
    val receiptNumber: Optional<Int?>,
    val receiptText: Optional<String?>,
    val total: Double,
    val quantity: Double,
    val businessCaseType: Optional<String?>,
    val couponOrigin: Optional<String?>,
    val voucherId: Optional<String?>,
    val voucherCode: Optional<String?>
)
