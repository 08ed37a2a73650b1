/*
 * Connects a USB-cabled card reader and turns the reader's EventBus events into one suspended
 * Result. invoke first enables the card reader payment option and fails early if that returns
 * false, then toggles solo USB mode, then makes up to two connection attempts of 30 seconds each.
 * Each attempt stores its continuation, registers this object on the event bus and asks the setup
 * controller to connect by cable. The subscriber methods then drive the flow: a USB connection
 * event starts a device scan, a ready event requests device info, device info resumes with
 * success, and error or failure events resume with failure. The continuation field is shared by
 * the attempt and the handlers and is cleared on every unsubscribe.
 */
package com.sumup.merchant.reader.plugandplay

import com.sumup.android.logging.Log
import com.sumup.eventbus.integration.EventBusWrapper
import com.sumup.merchant.reader.cardreader.events.CardReaderDeviceInfoEvent
import com.sumup.merchant.reader.cardreader.events.CardReaderErrorEvent
import com.sumup.merchant.reader.cardreader.events.CardReaderReadyEvent
import com.sumup.merchant.reader.controllers.CardReaderSetupController
import com.sumup.merchant.reader.events.UsbConnectionEvent
import com.sumup.merchant.reader.events.UsbConnectionFailedEvent
import com.sumup.reader.core.Devices.CardReaderDevice
import com.sumup.reader.core.Devices.PinPlusReaderDevice
import com.sumup.reader.core.model.ConnectionMode
import javax.inject.Inject
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import org.greenrobot.eventbus.EventBusException
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ConnectUSBCardReaderUseCase @Inject constructor(
    private val cardReaderSetupController: CardReaderSetupController,
    private val toggleSoloUsbModeUseCase: ToggleSoloUsbModeUseCase,
    private val enableCardReaderPaymentOptionUseCase: EnableCardReaderPaymentOptionUseCase,
    private val eventBusWrapper: EventBusWrapper,
) {
    /**
     * Non-null only between an attempt storing it and unSubscribe clearing it, so an event
     * arriving after a resume or timeout finds null and resumes nothing.
     */
    private var continuation: CancellableContinuation<Result<Boolean>>? = null

    private companion object {
        /**
         * Milliseconds, so each attempt waits at most 30 seconds.
         */
        const val CONNECTION_TIMEOUT = 30_000L
        const val MAX_CONNECTION_ATTEMPTS = 2
    }

    suspend operator fun invoke(): Result<Boolean> {
        val isEnabled = enableCardReaderPaymentOptionUseCase()
        if (!isEnabled) {
            return Result.failure(Exception("Failed to enable card reader payment option"))
        }

        // The toggle result is only logged, and connecting goes ahead either way.
        val isSoloUsbModeToggled = toggleSoloUsbModeUseCase()
        Log.v("isSoloUsbModeToggled result = $isSoloUsbModeToggled")

        var connectionAttempts = 0
        var result: Result<Boolean>? = null

        while (connectionAttempts < MAX_CONNECTION_ATTEMPTS) {
            // On timeout the suspended wait is cancelled and null comes back, which counts as a
            // failed attempt just like a failure Result.
            result = withTimeoutOrNull(CONNECTION_TIMEOUT) {
                doConnectUSBCardReader()
            }
            if (result?.isSuccess == true) {
                return result
            } else {
                // The counter starts at 0, so with two attempts the log reads "0/2" and then
                // "1/2".
                Log.v("Connection attempt $connectionAttempts/$MAX_CONNECTION_ATTEMPTS failed")
                // Leaves the next attempt starting unregistered and with no stored continuation.
                unSubscribe()
                connectionAttempts++
            }
        }

        return Result.failure(Exception("Exceeded max connection attempts"))
    }

    private suspend fun doConnectUSBCardReader(): Result<Boolean> = suspendCancellableCoroutine { cont ->
        Log.v("Connecting USB card reader")
        // Stored before subscribing and calling the controller, so a handler that fires during
        // those calls has a continuation to resume.
        this.continuation = cont

        subscribe()

        // Selects cable mode, clears the previously chosen reader type, then selects the USB
        // interface, and progress comes back only as events.
        cardReaderSetupController.run {
            setConnectionMode(com.sumup.reader.core.model.ConnectionMode.CABLE)
            forgetSelectedReaderType()
            onUsbInterfaceSelected()
        }

        // The field may already be cleared if the reader answered synchronously.
        continuation?.invokeOnCancellation {
            // Runs when the timeout cancels the wait, so the handlers stop receiving events for
            // the abandoned attempt.
            unSubscribe()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCardReaderError(event: CardReaderErrorEvent) {
        Log.v("CardReaderErrorEvent received")
        // Any reader error ends the current attempt with failure, and invoke retries if attempts
        // remain.
        resumeAndUnsubscribe(Result.failure(Exception("Card reader error")))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCardReaderReady(event: CardReaderReadyEvent) {
        Log.v("CardReaderReadyEvent received ... sending get device info command")
        sendGetDeviceInfoCommand(event.device)
    }

    private fun sendGetDeviceInfoCommand(cardReader: CardReaderDevice) {
        Log.v("sendGetDeviceInfoCommand() called")
        // Only a PinPlusReaderDevice is asked for device info, and any other device ends the
        // attempt with failure.
        if (cardReader is PinPlusReaderDevice) {
            cardReader.deviceInfo()
        } else {
            Log.e("Card reader is not a PinPlusReaderDevice")
            resumeAndUnsubscribe(Result.failure(Exception("Card reader is not a PinPlusReaderDevice")))

        }
    }

    private fun startDeviceScan() {
        Log.v("startDeviceScan() called")
        cardReaderSetupController.startDeviceScan(ConnectionMode.CABLE, false)

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceInfoReceived(event: CardReaderDeviceInfoEvent) {
        Log.v("CardReaderDeviceInfoEvent received")
        resumeAndUnsubscribe(Result.success(true))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUSBConnectionEvent(event: UsbConnectionEvent) {
        Log.v("UsbConnectionEvent received in ConnectUSBCardReaderUseCase ... starting device scan")
        startDeviceScan()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUSBConnectionFailedEvent(event: UsbConnectionFailedEvent) {
        Log.v("UsbConnectionFailedEvent received")
        resumeAndUnsubscribe(Result.failure(Exception("Solo USB connection failed")))
    }


    private fun subscribe() {
        Log.v("subscribe() called ... registering event bus")
        try {
            // A failed registration is only logged, and the attempt still goes on to the
            // controller calls.
            eventBusWrapper.register(this)
        } catch (e: EventBusException) {
            Log.e("Failed to register event bus: ${e.message}")
        }
    }

    private fun unSubscribe() {
        Log.v("unSubscribe() called ... unregistering event bus")

        try {
            eventBusWrapper.unregister(this)
        } catch (e: EventBusException) {
            Log.e("Failed to unregister event bus: ${e.message}")
        }

        // With the field cleared, later resumeAndUnsubscribe calls resume nothing.
        continuation = null
    }

    private fun resumeAndUnsubscribe(result: Result<Boolean>) {
        // The lambda runs only if the coroutine is cancelled as the result is delivered, and the
        // unsubscribe below happens in every case.
        continuation?.resume(result) {
            Log.v("Coroutine cancelled: ${it.message}")
        }
        unSubscribe()
    }
}
