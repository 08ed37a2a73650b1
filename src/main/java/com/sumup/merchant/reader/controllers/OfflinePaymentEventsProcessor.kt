/*
 * Turns payment-flow events into offline outcomes on the event bus without any network call.
 * Device info starts the flow by posting InitiateOfflineTransactionEvent. Each other handler ends
 * the transaction with one OfflineTransactionResultEvent. App selection, signature and cancel
 * always report not approved. Launch and reader-response events parse the last reader response to
 * decide approval and card details. No state is kept between calls beyond the injected
 * collaborators.
 */
package com.sumup.merchant.reader.controllers

import com.sumup.eventbus.integration.EventBusWrapper
import com.sumup.merchant.reader.cardreader.events.OfflineTransactionResultEvent
import com.sumup.merchant.reader.events.DeviceInfoEvent
import com.sumup.merchant.reader.events.InitiateOfflineTransactionEvent
import com.sumup.merchant.reader.events.SendAppSelectionEvent
import com.sumup.merchant.reader.events.SendCancelPaymentEvent
import com.sumup.merchant.reader.events.SendLaunchTransactionEvent
import com.sumup.merchant.reader.events.SendReaderResponseEvent
import com.sumup.merchant.reader.events.SendSignatureEvent
import com.sumup.merchant.reader.managers.ReaderPreferencesManager
import com.sumup.merchant.reader.offline.screens.TapAnimation
import com.sumup.reader.core.model.OfflineTransactionInfo
import com.sumup.reader.core.model.ReaderResponse
import com.sumup.reader.core.pinplus.model.CardReaderParseErrorException
import com.sumup.reader.core.pinplus.model.LaunchTransactionResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class OfflinePaymentEventsProcessor
    @Inject
    constructor(
        private val eventBusWrapper: EventBusWrapper,
        private val readerPreferencesManager: ReaderPreferencesManager,
    ) : PaymentEventsListener {
        // Starts the offline flow locally instead of calling a backend. The crypto header is read
        // from preferences at the moment the event arrives.
        override fun deviceInfoEvent(event: DeviceInfoEvent) {
            eventBusWrapper
                .postEvent(
                    InitiateOfflineTransactionEvent(
                        TapAnimation.screen,
                        readerPreferencesManager.savedCryptoHeader,
                    ),
                )
        }

        // Offline there is no backend to take the cardholder's application choice: the
        // transaction ends not approved.
        override fun sendAppSelectionEvent(event: SendAppSelectionEvent) {
            postResult(OfflineTransactionInfo(false, null, null, null, false), null)
        }

        // Not approved like app selection and signature, but the event's reader responses are
        // passed along so the receiver still gets them.
        override fun sendCancelPaymentEvent(event: SendCancelPaymentEvent) {
            eventBusWrapper.postEvent(
                OfflineTransactionResultEvent(
                    offlineTransactionInfo = OfflineTransactionInfo(false, null, null, null, false),
                    responses = event.readerResponses,
                ),
            )
        }

        // The reader's answer to the launch holds the card's offline outcome, which ends the
        // offline transaction.
        override fun sendLaunchTransactionEvent(event: SendLaunchTransactionEvent) {
            postReaderOutcome(event.readerResponses)
        }

        override fun sendReaderResponseEvent(event: SendReaderResponseEvent) {
            // A null list becomes empty, so postReaderOutcome parses nothing and reports whatever
            // an unparsed LaunchTransactionResponse holds.
            postReaderOutcome(event.readerResponses.orEmpty())
        }

        // A signature can't be verified offline: the transaction ends not approved.
        override fun sendSignatureEvent(event: SendSignatureEvent) {
            postResult(OfflineTransactionInfo(false, null, null, null, false), null)
        }

        /** The last reader answer's outcome: approved when the reader approved it offline. */
        private fun postReaderOutcome(responses: List<ReaderResponse>) {
            // Built empty and then filled in place by its invoke operator with the parsed
            // response.
            val outcome = LaunchTransactionResponse()
            try {
                // Only the last response is parsed; earlier ones travel in the event unparsed. An
                // empty list skips parsing.
                responses.lastOrNull()?.let { outcome(it) }
            } catch (e: CardReaderParseErrorException) {
                // A response the reader parser rejects ends the transaction not approved, still
                // carrying the raw responses, and stops before the normal result is posted.
                postResult(OfflineTransactionInfo(false, null, null, null, false), responses)
                return
            }
            // Approval needs both an okay status and offline approval. For example, status okay
            // but not offline approved gives approved false while the last flag is true.
            postResult(
                OfflineTransactionInfo(
                    outcome.isStatusOkay && outcome.isOfflineApproved(),
                    outcome.cardLast4Digits,
                    outcome.getCardScheme(),
                    outcome.getCardBin(),
                    outcome.isStatusOkay,
                ),
                responses,
            )
        }

        // Common exit for app selection, signature and both parsing outcomes; cancel posts the
        // same event type directly.
        private fun postResult(info: OfflineTransactionInfo, responses: List<ReaderResponse>?) {
            eventBusWrapper.postEvent(OfflineTransactionResultEvent(info, responses))
        }
    }
