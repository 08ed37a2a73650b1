/*
 * One handler per payment-flow event. OnlinePaymentEventsProcessor turns each into a backend RPC,
 * while OfflinePaymentEventsProcessor settles the transaction locally with a result event.
 * PaymentEventsListenerFactory picks which one a caller gets.
 */
package com.sumup.merchant.reader.controllers

import com.sumup.merchant.reader.events.DeviceInfoEvent
import com.sumup.merchant.reader.events.SendAppSelectionEvent
import com.sumup.merchant.reader.events.SendCancelPaymentEvent
import com.sumup.merchant.reader.events.SendLaunchTransactionEvent
import com.sumup.merchant.reader.events.SendReaderResponseEvent
import com.sumup.merchant.reader.events.SendSignatureEvent

/**
 * Processes payment events.
 */
internal interface PaymentEventsListener {
    /**
     * Starts a transaction in both processors; the remaining handlers continue or end it.
     */
    fun deviceInfoEvent(event: DeviceInfoEvent)

    fun sendAppSelectionEvent(event: SendAppSelectionEvent)

    fun sendReaderResponseEvent(event: SendReaderResponseEvent)

    fun sendCancelPaymentEvent(event: SendCancelPaymentEvent)

    fun sendLaunchTransactionEvent(event: SendLaunchTransactionEvent)

    fun sendSignatureEvent(event: SendSignatureEvent)
}
