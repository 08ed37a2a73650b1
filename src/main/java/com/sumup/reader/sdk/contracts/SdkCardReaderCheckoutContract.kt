/*
 * Fixed SDK answers for checkout: the failed screen is skippable, cancelling the affiliate call
 * clears state, and the checkout request is always sent.
 */
package com.sumup.reader.sdk.contracts

import com.sumup.contract.contracts.CardReaderCheckoutContract
import javax.inject.Inject

class SdkCardReaderCheckoutContract @Inject constructor() : CardReaderCheckoutContract {
    override fun isFailedScreenSkippable(): Boolean = true

    override fun shouldClearStateOnCancelAffiliateCall(): Boolean = true

    override fun shouldSendCheckoutRequest(): Boolean = true

    /**
     * Reader settings turn on only off the card payment screen: true gives false, false gives
     * true.
     */
    override fun shouldTurnOnReaderSettings(isCardPaymentScreen: Boolean): Boolean = !isCardPaymentScreen
}
