/*
 * Runs the card side of a payment on the connected reader. startPayment records the listener and
 * waits for the online eligibility answer. On the main thread it then either sends
 * LaunchTransactionCommand to the device or fails at once. The reader's response is parsed, and
 * only a status-okay, non-declined launch is handed to PaymentController with the server result
 * handler. Offline results arrive separately as OfflineTransactionResultEvent on the event bus and
 * go to the one listener stored by the last startPayment; that listener is taken once, so a
 * payment gets at most one offline outcome.
 */
package com.sumup.merchant.reader.controllers

import com.sumup.base.common.config.UserDetailsProvider
import com.sumup.checkout.core.OrderModel
import com.sumup.eventbus.integration.EventBusWrapper
import com.sumup.merchant.reader.controllers.usecase.OnlinePaymentEligibilityUseCase
import com.sumup.merchant.reader.helpers.CardReaderHelper
import com.sumup.merchant.reader.helpers.EndToEndTransactionTimeTrackingHelper
import com.sumup.merchant.reader.helpers.ReaderQualityIndicatorEventHandler
import com.sumup.merchant.reader.helpers.SoloUsbIdentifier
import com.sumup.merchant.reader.managers.ReaderPreferencesManager
import com.sumup.merchant.reader.models.ReaderConfigurationModel
import com.sumup.merchant.reader.network.rpcReaderManager
import com.sumup.merchant.reader.offline.providers.OfflineTransactionInfoProvider
import com.sumup.merchant.reader.offline.storage.OfflineDatabaseStorageManager
import com.sumup.merchant.reader.offline.storage.OfflineTransactionModelMapper
import com.sumup.merchant.reader.offline.usecase.ArePaymentServicesHealthyUseCase
import com.sumup.merchant.reader.offline.usecase.IsCardBinBlockedUseCase
import com.sumup.merchant.reader.offline.usecase.OfflinePreTransactionChecksUseCase
import com.sumup.merchant.reader.offline.usecase.SetOfflineTerminalSerialNumberUseCase
import com.sumup.reader.sdk.contracts.SdkFeatureInitializationContract
import javax.inject.Inject
import javax.inject.Singleton
import com.sumup.merchant.reader.events.SendLaunchTransactionEvent
import com.sumup.reader.core.Devices.CardReaderDevice
import com.sumup.reader.core.model.ReaderResponse
import com.sumup.reader.core.pinplus.OnReaderResponse
import com.sumup.reader.core.pinplus.model.CardReaderParseErrorException
import com.sumup.reader.core.pinplus.model.LaunchTransactionResponse
import com.sumup.reader.core.pinplus.model.readercommands.LaunchTransactionCommand
import kotlin.random.Random
import com.sumup.merchant.reader.cardreader.events.OfflineTransactionResultEvent
import com.sumup.merchant.reader.offline.limits.OfflineValidationResult
import com.sumup.merchant.reader.offline.storage.model.OfflineTransactionStatus
import com.sumup.reader.core.utils.HexUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe

/**
 * Runs the card's part of a payment on the connected reader: it launches the transaction for the
 * order's amount, reads the reader's answer and hands an accepted card on to the payment
 * controller; a card the reader declines ends the payment here.
 */
@Singleton
internal class EmvCardReaderController @Inject constructor(
    private val paymentController: PaymentController,
    private val readerConfigurationModel: ReaderConfigurationModel,
    private val readerPreferencesManager: ReaderPreferencesManager,
    private val readerQualityIndicatorEventHandler: ReaderQualityIndicatorEventHandler,
    private val cardReaderHelper: CardReaderHelper,
    private val rpcReaderManager: rpcReaderManager,
    private val featureInitializationContract: SdkFeatureInitializationContract,
    private val eventBusWrapper: EventBusWrapper,
    private val orderModel: OrderModel,
    private val userDetailsProvider: UserDetailsProvider,
    private val offlineDatabaseStorageManager: OfflineDatabaseStorageManager,
    private val offlineTransactionModelMapper: OfflineTransactionModelMapper,
    private val offlinePreTransactionChecksUseCase: OfflinePreTransactionChecksUseCase,
    private val offlineTransactionInfoProvider: OfflineTransactionInfoProvider,
    private val onlinePaymentEligibilityUseCase: OnlinePaymentEligibilityUseCase,
    private val endToEndTransactionTimeTrackingHelper: EndToEndTransactionTimeTrackingHelper,
    private val arePaymentServicesHealthyUseCase: ArePaymentServicesHealthyUseCase,
    private val soloUsbIdentifier: SoloUsbIdentifier,
    private val isCardBinBlockedUseCase: IsCardBinBlockedUseCase,
    private val setOfflineTerminalSerialNumberUseCase: SetOfflineTerminalSerialNumberUseCase,
) {
    /** The payment whose offline result (posted by the offline payment events processor) is awaited. */
    private var offlinePaymentListener: CardReaderPaymentFlowController.PaymentFlowListener? = null

    /**
     * SupervisorJob keeps one failed coroutine from cancelling the others, and Dispatchers.Main
     * puts every listener call on the main thread.
     */
    private val mainScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    init {
        // Registration in init is what lets onOfflineTransactionResult receive events; as a
        // singleton, the controller registers once.
        eventBusWrapper.register(this)
    }

    /**
     * Before an online payment the offline payments stored for the merchant are uploaded; a
     * payment that may not go on fails. Offline the payment goes on at once.
     */
    fun startPayment(
        device: CardReaderDevice,
        listener: CardReaderPaymentFlowController.PaymentFlowListener,
        resultHandler: rpcReaderManager.ResponseHandler,
    ) {
        // Stored on every start, online or not, replacing any listener still waiting, so only the
        // newest payment can receive an offline result.
        offlinePaymentListener = listener
        // The eligibility answer arrives in a callback, and the launch moves the outcome onto the
        // main scope whatever thread that callback runs on.
        onlinePaymentEligibilityUseCase.invoke { eligible ->
            mainScope.launch {
                if (eligible) {
                    launchTransaction(device, listener, resultHandler)
                } else {
                    // An ineligible payment fails without touching the reader.
                    listener.onPaymentFailed(null)
                }
            }
        }
    }

    /**
     * An offline payment ends here: approved by the reader, with a card whose BIN is not blocked,
     * within the offline checks, it is stored for the batch upload and becomes the order's
     * transaction.
     */
    @Subscribe
    fun onOfflineTransactionResult(event: OfflineTransactionResultEvent) {
        // Taking and clearing the listener first means a second event for the same payment finds
        // null and is ignored, as is an event with no payment waiting.
        val listener = offlinePaymentListener ?: return
        offlinePaymentListener = null
        mainScope.launch {
            val info = event.offlineTransactionInfo
            // The first BIN_LENGTH characters are read as a number: a card BIN of "123456789"
            // gives 123456, and a missing or non-numeric BIN gives null.
            val binBlocked = isCardBinBlockedUseCase(info.cardBin?.take(BIN_LENGTH)?.toIntOrNull())
            // Approval needs all three: the reader's approval, an unblocked BIN and a Valid
            // offline check; because && short-circuits, the checks run only when the first two
            // pass.
            val approved = info.isTxApproved && !binBlocked &&
                offlinePreTransactionChecksUseCase() is OfflineValidationResult.Valid
            // Each response's bytes go to the mapper as a hex string; a null list maps to none,
            // and the status follows the combined approval.
            val transaction = offlineTransactionModelMapper(
                event.responses.orEmpty().map { HexUtils.bsToString(it.bytes) },
                if (approved) OfflineTransactionStatus.SUCCESSFUL else OfflineTransactionStatus.FAILED,
                binBlocked,
            )
            if (approved) {
                // Only approved payments are stored for upload.
                offlineDatabaseStorageManager.saveTransactionData(transaction)
            }
            // The info is copied with the combined approval, so a reader-approved card with a
            // blocked BIN is reported as not approved.
            offlineTransactionInfoProvider(transaction, info.copy(isTxApproved = approved))
            if (approved) listener.onPaymentApproved() else listener.onPaymentFailed(null)
        }
    }

    private fun launchTransaction(
        device: CardReaderDevice,
        listener: CardReaderPaymentFlowController.PaymentFlowListener,
        resultHandler: rpcReaderManager.ResponseHandler,
    ) {
        // A missing merchant code is sent as an empty string.
        val command = LaunchTransactionCommand(
            false,
            orderModel.merchantCode.orEmpty(),
            orderModel.grossAmount,
            LaunchTransactionCommand.SECPP_COMMAND_TIMEOUT,
            Random.nextInt().toByte(),
            object : OnReaderResponse {
                override fun onResponse(response: ReaderResponse) {
                    val launchResponse = LaunchTransactionResponse()
                    try {
                        // Invoking the response object parses the reader's answer into it; a parse
                        // error fails the payment with its message, and nothing reaches the
                        // server.
                        launchResponse(response)
                    } catch (e: CardReaderParseErrorException) {
                        listener.onPaymentFailed(e.message)
                        return
                    }
                    // A status that is not okay, or a declined outcome, fails the payment with no
                    // message.
                    if (!launchResponse.isStatusOkay ||
                        launchResponse.getOutcomeResult() == LaunchTransactionResponse.OUTCOME_DECLINED
                    ) {
                        listener.onPaymentFailed(null)
                        return
                    }
                    // An accepted launch sends the single response with the device info; the
                    // server's answer comes back through resultHandler, not through this listener.
                    paymentController.sendLaunchTransaction(
                        SendLaunchTransactionEvent(listOf(response), device.deviceInfo, resultHandler),
                    )
                }

                override fun onError(message: String) {
                    listener.onPaymentFailed(message)
                }
            },
        )
        // The command is only sent here; its result arrives later in the callback above.
        device.sendCommand(command)
    }

    private companion object {
        /**
         * Length of the card BIN prefix passed to isCardBinBlockedUseCase.
         */
        const val BIN_LENGTH = 6
    }
}
