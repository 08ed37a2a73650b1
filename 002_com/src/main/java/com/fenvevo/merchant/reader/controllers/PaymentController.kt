package com.fenvevo.merchant.reader.controllers

import com.fenvevo.eventbus.integration.EventBusWrapper
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Stand-in for the controller that runs a card payment on the reader. The card reader is a device
 * and is not rebuilt; no caller in this build starts a payment through it.
 */
@Singleton
internal class PaymentController @Inject constructor(
    private val eventBusWrapper: EventBusWrapper,
    private val paymentEventsListenerFactory: PaymentEventsListenerFactory,
)
