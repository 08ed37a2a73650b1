package com.fenvevo.reader.sdk.contracts

import com.fenvevo.contract.contracts.PaymentEventsContract
import javax.inject.Inject

/**
 * The SDK build handles offline payment events.
 */
class SdkPaymentEventsContract @Inject constructor() : PaymentEventsContract {

    override fun canHandleOfflinePaymentEvents(): Boolean = true
}
