/*
 * Forwards each payment-flow event to the backend as an RPC action. Each handler builds an
 * rpcAction from the event's fields and hands it to sendPaymentAction. That method routes it to
 * the TXGW_PINPLUS_READER api and posts it with the event's handler, so replies reach whoever
 * raised the event. Device info is the exception for mobile-initiated payments: it posts
 * StartMobileInitiatedPaymentEvent on the bus instead of sending anything. Being a singleton, the
 * class keeps its fields across transactions.
 */
package com.sumup.merchant.reader.controllers

import com.sumup.base.network.serverdriven.cube.model.Directive
import com.sumup.base.network.serverdriven.cube.model.Params
import com.sumup.checkout.core.OrderModel
import com.sumup.contract.contracts.FeatureInitializationContract
import com.sumup.eventbus.integration.EventBusWrapper
import com.sumup.merchant.reader.controllers.usecase.GetIsMobileInitiatedPaymentUseCase
import com.sumup.merchant.reader.events.DeviceInfoEvent
import com.sumup.merchant.reader.events.PaymentEvent
import com.sumup.merchant.reader.events.SendAppSelectionEvent
import com.sumup.merchant.reader.events.SendCancelPaymentEvent
import com.sumup.merchant.reader.events.SendLaunchTransactionEvent
import com.sumup.merchant.reader.events.SendReaderResponseEvent
import com.sumup.merchant.reader.events.SendSignatureEvent
import com.sumup.merchant.reader.events.StartMobileInitiatedPaymentEvent
import com.sumup.merchant.reader.managers.ReaderPreferencesManager
import com.sumup.merchant.reader.network.rpcActions.emv.rpcActionAppSelection
import com.sumup.merchant.reader.network.rpcActions.emv.rpcActionCancelPayment
import com.sumup.merchant.reader.network.rpcActions.emv.rpcActionReaderResponses
import com.sumup.merchant.reader.network.rpcActions.emv.rpcActionSendSignature
import com.sumup.merchant.reader.network.rpcActions.rpcAction
import com.sumup.merchant.reader.network.rpcActions.rpcActionStart
import com.sumup.merchant.reader.network.rpcReaderManager
import com.sumup.merchant.reader.offline.screens.TapAnimation
import com.sumup.merchant.reader.util.NetworkUtils
import com.sumup.reader.core.model.CardReaderDeviceInfo
import org.json.JSONObject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class OnlinePaymentEventsProcessor
    @Inject
    constructor(
        private val featureInitializationContract: FeatureInitializationContract,
        private val networkUtils: NetworkUtils,
        private val rpcReaderManager: rpcReaderManager,
        private val isMobileInitiatedPaymentUseCase: GetIsMobileInitiatedPaymentUseCase,
        private val orderModel: OrderModel,
        private val eventBusWrapper: EventBusWrapper,
        private val readerPreferencesManager: ReaderPreferencesManager,
    ) : PaymentEventsListener {
        // Assigned only on the non-mobile-initiated path of deviceInfoEvent and read right after.
        // Reading it before any assignment throws UninitializedPropertyAccessException.
        private lateinit var cardReaderDeviceInfo: CardReaderDeviceInfo
        // Overwritten with TXGW_PINPLUS_READER on every send, so after the first action it no
        // longer holds TXGW.
        private var api: Directive.Api = Directive.Api.TXGW

        private fun sendPaymentAction(
            action: rpcAction,
            event: PaymentEvent,
        ) {
            // The event's handler receives the RPC reply for this action.
            val handler = event.handler
            api = Directive.Api.TXGW_PINPLUS_READER
            // URLs must be set on the action before it is posted, since they depend on the api
            // chosen just above.
            networkUtils.setUrlsForRpcAction(action, api, null)
            rpcReaderManager.postAction(action, true, null, handler)
        }

        override fun deviceInfoEvent(event: DeviceInfoEvent) {
            // On a mobile-initiated payment nothing is sent to the backend here, and
            // cardReaderDeviceInfo stays untouched.
            if (isMobileInitiatedPaymentUseCase()) {
                eventBusWrapper
                    .postEvent(
                        StartMobileInitiatedPaymentEvent(
                            TapAnimation.screen,
                            readerPreferencesManager.savedCryptoHeader,
                        ),
                    )
            } else {
                cardReaderDeviceInfo = event.cardReaderDeviceInfo
                val rpcActionStartForAction =
                    if (featureInitializationContract.isMergedCheckoutFeatureEnabled()) {
                        rpcActionStart(
                            event.readerResponse,
                            cardReaderDeviceInfo,
                            orderModel = orderModel,
                        )
                    } else {
                        rpcActionStart(event.checkoutData, event.readerResponse, orderModel = orderModel)
                    }
                sendPaymentAction(rpcActionStartForAction, event)
            }
        }

        override fun sendAppSelectionEvent(event: SendAppSelectionEvent) {
            sendPaymentAction(
                rpcActionAppSelection(event.transactionId, event.readerParams),
                event,
            )
        }

        override fun sendCancelPaymentEvent(event: SendCancelPaymentEvent) {
            sendPaymentAction(
                rpcActionCancelPayment(
                    event.transactionId,
                    event.reason,
                    event.readerResponses,
                    event.cardReaderDeviceInfo,
                ),
                event,
            )
        }

        override fun sendLaunchTransactionEvent(event: SendLaunchTransactionEvent) {
            sendPaymentAction(
                rpcActionStart(event.readerResponses, event.deviceInfo, orderModel = orderModel),
                event,
            )
            // The stored crypto header is cleared only after the launch's start action has been
            // handed to rpcReaderManager.
            readerPreferencesManager.setCryptoHeader(null)
        }

        // Reader responses win when present and are sent with device info. Otherwise the
        // processing result is sent without device info. If both are null, error throws
        // IllegalStateException before anything is sent. Example: responses null and processing
        // result set gives the second form.
        override fun sendReaderResponseEvent(event: SendReaderResponseEvent) {
            sendPaymentAction(
                event.readerResponses
                    ?.let {
                        rpcActionReaderResponses(event.transactionId, it, event.cardReaderDeviceInfo)
                    }
                    ?: event.processingResult?.let {
                        rpcActionReaderResponses(event.transactionId, it)
                    }
                    ?: error(
                        "Invalid SendReaderResponse event: responses list or processing result required!",
                    ),
                event,
            )
        }

        override fun sendSignatureEvent(event: SendSignatureEvent) {
            // The signature must sit in params under SIGNATURE as a JSONObject; a missing or
            // differently typed value makes the cast throw before any action is sent.
            sendPaymentAction(
                rpcActionSendSignature(event.transactionId, event.params[Params.Key.SIGNATURE] as JSONObject, event.cardReaderDeviceInfo),
                event,
            )
        }
    }
