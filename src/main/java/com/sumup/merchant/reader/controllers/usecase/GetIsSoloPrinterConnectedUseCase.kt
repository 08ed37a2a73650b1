/*
 * Reports whether a Solo printer is reachable as a SoloPrinterResult rather than by throwing.
 * invoke first requires a saved Solo reader over Bluetooth, and wakes the reader under a mutex
 * when it is not ready to transmit. It then takes the current device as a PinPlusReaderDevice and
 * bridges its status callback into a suspend call. That request runs under a second mutex within a
 * 20-second timeout, and each failing stage maps to one of three shared error values.
 */
package com.sumup.merchant.reader.controllers.usecase

import com.sumup.android.logging.Log
import com.sumup.merchant.reader.cardreader.ReaderCoreManager
import com.sumup.merchant.reader.helpers.BluetoothHelper
import com.sumup.merchant.reader.helpers.SoloUsbIdentifier
import com.sumup.merchant.reader.managers.ReaderPreferencesManager
import com.sumup.merchant.reader.models.Reader
import com.sumup.reader.core.Devices.PinPlusReaderDevice
import com.sumup.reader.core.Devices.SoloPrinterResponseListener
import com.sumup.reader.core.model.ConnectionMode
import com.sumup.reader.core.pinplus.model.SoloPrinterResult
import com.sumup.reader.core.pinplus.model.SoloPrinterResultErrorCode
import javax.inject.Inject
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

class GetIsSoloPrinterConnectedUseCase @Inject constructor(
    private val readerCoreManager: ReaderCoreManager,
    private val readerPreferencesManager: ReaderPreferencesManager,
    private val soloUsbIdentifier: SoloUsbIdentifier,
    private val bluetoothHelper: BluetoothHelper,
    private val wakeupCardReaderUseCase: WakeupCardReaderUseCase,
) {
    /**
     * Error results are built once and returned as the same instances for each failed stage: setup
     * mismatch, no usable reader, or no answer in time.
     */
    private val incompatibleCardReaderSetup = SoloPrinterResult.Error(
        errorCode = SoloPrinterResultErrorCode.INCOMPATIBLE_CARD_READER_SETUP,
    )
    private val cardReaderUnavailable = SoloPrinterResult.Error(
        errorCode = SoloPrinterResultErrorCode.CARD_READER_UNAVAILABLE,
    )
    private val timeoutError = SoloPrinterResult.Error(
        errorCode = SoloPrinterResultErrorCode.TIMEOUT_ERROR,
    )
    private val lockForWaking = Mutex()
    private val connectionCheckLock = Mutex()

    /**
     * True only when all four checks pass; for example, a saved non-Solo type, disabled Bluetooth
     * or a non-Bluetooth connection mode each yields false.
     */
    private fun isSoloOverBluetooth(): Boolean {
        val isSavedAndTypeSet = readerPreferencesManager.savedReaderType != null
        val isSolo = readerPreferencesManager.savedReaderType == Reader.Type.SOLO
        val isBluetoothEnabled = bluetoothHelper.isBluetoothEnabled()
        val isConnectionModeBluetooth =
            soloUsbIdentifier.getConnectionMode() == ConnectionMode.BLUETOOTH_SMART

        val result = isSavedAndTypeSet && isSolo && isBluetoothEnabled && isConnectionModeBluetooth

        Log.v("isSoloOverBluetooth(): result = [ $result ]")
        return result
    }

    private suspend fun isSoloPrinterConnected(device: PinPlusReaderDevice): SoloPrinterResult {
        return suspendCancellableCoroutine { cont ->
            val listener = SoloPrinterResponseListener { soloPrinterResult ->
                if (!cont.isCompleted) {
                    // The isCompleted check drops any later callback, and the lambda passed to
                    // resume removes the listener if the coroutine is cancelled before the value
                    // is delivered.
                    cont.resume(soloPrinterResult) {
                        Log.v("isSoloPrinterConnected() coroutine cancelled ... removing listener")
                        device.removeSoloPrinterResponseListener()
                    }
                } else {
                    Log.w("isSoloPrinterConnected()" + " continuation already completed ... ignoring second result")
                }
            }

            device.getSoloPrinterStatus(listener)
            // Cancellation, including the timeout in invoke, unregisters the listener so the
            // device stops calling back into a finished continuation.
            cont.invokeOnCancellation {
                Log.v("isSoloPrinterConnected() coroutine cancelled ... removing listener")
                device.removeSoloPrinterResponseListener()
            }
        }
    }

    /**
     * Checks if the Solo printer is connected and returns the result.
     */
    suspend operator fun invoke(): SoloPrinterResult {
        if (!isSoloOverBluetooth()) {
            return incompatibleCardReaderSetup
        }

        if (!readerCoreManager.isReadyToTransmit()) {
            Log.v("Solo is saved but not connected. Cleaning and waking up the device.")

            // Concurrent callers wake the reader one at a time, and a failure result from the
            // wakeup ends the check with cardReaderUnavailable.
            lockForWaking.withLock {
                wakeupCardReaderUseCase()
            }.onFailure {
                Log.v("Wakeup card reader failed: $it")
                return cardReaderUnavailable
            }
        }

        // The safe cast yields null when there is no device or when it is not a
        // PinPlusReaderDevice.
        val device = readerCoreManager.getDevice() as? PinPlusReaderDevice
        if (device == null) {
            Log.v("Device is null")
            return cardReaderUnavailable
        }

        // The 20_000 ms budget also covers waiting for connectionCheckLock, so a queued caller can
        // time out before its own status request starts; a null result becomes timeoutError.
        val result = withTimeoutOrNull(SOLO_PRINTER_TIMEOUT) {
            connectionCheckLock.withLock {
                isSoloPrinterConnected(device)
            }
        }
        Log.v("Solo printer result: $result")
        return result ?: timeoutError
    }

    private companion object {
        private const val SOLO_PRINTER_TIMEOUT = 20_000L
    }
}
