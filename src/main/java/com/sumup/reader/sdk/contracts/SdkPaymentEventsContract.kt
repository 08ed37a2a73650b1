/*
 * Declares that the SDK build can handle offline payment events, with a fixed true answer.
 */
package com.sumup.reader.sdk.contracts

import com.sumup.contract.contracts.PaymentEventsContract
import javax.inject.Inject

class SdkPaymentEventsContract @Inject constructor() : PaymentEventsContract {

    override fun canHandleOfflinePaymentEvents(): Boolean = true
}
