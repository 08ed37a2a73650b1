/*
 * Holds the done button's settings: whether a progress countdown runs, its length in seconds, and
 * whether this is the sale's last payment.
 */
package com.sumup.txresult.success.model

data class DoneButtonInfo(
    val progressEnabled: Boolean = false,
    val progressSeconds: Int = 0,
    val isLastPaymentInSale: Boolean = true,
)
