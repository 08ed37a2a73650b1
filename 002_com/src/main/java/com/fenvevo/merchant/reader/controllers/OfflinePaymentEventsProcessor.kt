package com.fenvevo.merchant.reader.controllers

import com.fenvevo.eventbus.integration.EventBusWrapper
import com.fenvevo.merchant.reader.cardreader.events.OfflineTransactionResultEvent
import com.fenvevo.merchant.reader.events.DeviceInfoEvent
import com.fenvevo.merchant.reader.events.InitiateOfflineTransactionEvent
import com.fenvevo.merchant.reader.events.SendAppSelectionEvent
import com.fenvevo.merchant.reader.events.SendCancelPaymentEvent
import com.fenvevo.merchant.reader.events.SendLaunchTransactionEvent
import com.fenvevo.merchant.reader.events.SendReaderResponseEvent
import com.fenvevo.merchant.reader.events.SendSignatureEvent
import com.fenvevo.merchant.reader.managers.ReaderPreferencesManager
import com.fenvevo.merchant.reader.offline.screens.TapAnimation
import com.fenvevo.reader.core.model.OfflineTransactionInfo
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class OfflinePaymentEventsProcessor
    @Inject
    constructor(
        private val eventBusWrapper: EventBusWrapper,
        private val readerPreferencesManager: ReaderPreferencesManager,
    ) : PaymentEventsListener {
        // The incoming device info is not read; the saved crypto header and the tap animation
        // screen are posted as a new offline transaction.
        override fun deviceInfoEvent(event: DeviceInfoEvent) {
            eventBusWrapper
                .postEvent(
                    InitiateOfflineTransactionEvent(
                        TapAnimation.screen,
                        readerPreferencesManager.savedCryptoHeader,
                    ),
                )
        }

        // Calling this throws NotImplementedError at runtime.
        override fun sendAppSelectionEvent(event: SendAppSelectionEvent) {
            TODO("To be handled in https://tracker.example/browse/SA-90427")
        }

        // A cancel is reported as a finished offline transaction with a false outcome and empty
        // details, and it carries the reader responses through.
        override fun sendCancelPaymentEvent(event: SendCancelPaymentEvent) {
            eventBusWrapper.postEvent(
                OfflineTransactionResultEvent(
                    offlineTransactionInfo = OfflineTransactionInfo(false, null, null, null, false),
                    responses = event.readerResponses,
                ),
            )
        }

        // Throws NotImplementedError if called, so the offline flow must never route a launch
        // here.
        override fun sendLaunchTransactionEvent(event: SendLaunchTransactionEvent): Unit =
            TODO("Not yet implemented")

        override fun sendReaderResponseEvent(event: SendReaderResponseEvent) {
            TODO("To be handled in https://tracker.example/browse/SA-90427")
        }

        override fun sendSignatureEvent(event: SendSignatureEvent) {
            TODO("To be handled in https://tracker.example/browse/SA-90427")
        }
    }
