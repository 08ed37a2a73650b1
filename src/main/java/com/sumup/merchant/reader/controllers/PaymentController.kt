/*
 * Forwards the reader's launch-transaction answer to a payment events listener. The factory is
 * asked for a listener on every call, so whichever listener it returns at that moment receives the
 * step.
 */
package com.sumup.merchant.reader.controllers

import com.sumup.eventbus.integration.EventBusWrapper
import javax.inject.Inject
import javax.inject.Singleton
import com.sumup.merchant.reader.events.SendLaunchTransactionEvent

/**
 * Hands each step of a card payment to the payment events listener of the payment's mode:
 * online (the backend) or offline (stored for a later upload).
 */
@Singleton
internal class PaymentController @Inject constructor(
    private val eventBusWrapper: EventBusWrapper,
    private val paymentEventsListenerFactory: PaymentEventsListenerFactory,
) {
    fun sendLaunchTransaction(event: SendLaunchTransactionEvent) {
        paymentEventsListenerFactory.create().sendLaunchTransactionEvent(event)
    }
}
