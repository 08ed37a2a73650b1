/*
 * Boolean hooks that an implementation supplies to adjust how card reader checkout behaves.
 */
package com.sumup.contract.contracts

interface CardReaderCheckoutContract {

    fun shouldClearStateOnCancelAffiliateCall(): Boolean

    fun shouldTurnOnReaderSettings(isCardPaymentScreen: Boolean): Boolean

    fun shouldSendCheckoutRequest(): Boolean

    fun isFailedScreenSkippable(): Boolean
}
