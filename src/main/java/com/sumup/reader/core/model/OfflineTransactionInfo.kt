/*
 * Groups the result of an offline card transaction: the approval flag, optional card details and
 * whether the launch status was okay.
 */
package com.sumup.reader.core.model

data class OfflineTransactionInfo(
    val isTxApproved: Boolean,
    val last4Digits: String? = null,
    val cardScheme: String? = null,
    val cardBin: String?,
    val isLaunchTransactionResponseStatusOkay: Boolean
)
