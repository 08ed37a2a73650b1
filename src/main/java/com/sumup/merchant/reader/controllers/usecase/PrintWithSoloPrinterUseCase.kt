/*
 * Sends a receipt byte array to a Solo printer through the connected PIN Plus reader in chunks and
 * returns a SoloPrinterResult. invoke checks printer connectivity and the reader type, then, under
 * a mutex and a 20-second timeout, suspends in handleSoloPrinting until the listener reports
 * completion or failure. Each Success callback makes transmitReceiptData send the next chunk until
 * every byte is sent, and any non-success result ends the wait early. The reader, the progress
 * counters and the input stream are instance fields shared across calls, so the mutex allows one
 * print at a time and tearDown resets them after each resume.
 */
package com.sumup.merchant.reader.controllers.usecase

import com.sumup.android.logging.Log
import com.sumup.merchant.reader.cardreader.ReaderCoreManager
import com.sumup.merchant.reader.util.InputStreamUtil
import com.sumup.reader.core.Devices.PinPlusReaderDevice
import com.sumup.reader.core.Devices.SoloPrinterResponseListener
import com.sumup.reader.core.pinplus.model.SoloPrinterResult
import com.sumup.reader.core.pinplus.model.SoloPrinterResultErrorCode
import com.sumup.reader.core.utils.HexUtils
import java.io.ByteArrayInputStream
import javax.inject.Inject
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

class PrintWithSoloPrinterUseCase @Inject constructor(
    private val readerCoreManager: ReaderCoreManager,
    private val getIsSoloPrinterConnectedUseCase: GetIsSoloPrinterConnectedUseCase,
) {
    private val cardReaderUnavailable = SoloPrinterResult.Error(
        errorCode = SoloPrinterResultErrorCode.CARD_READER_UNAVAILABLE,
    )
    private val timeoutError =
        SoloPrinterResult.Error(errorCode = SoloPrinterResultErrorCode.TIMEOUT_ERROR)

    private var cardReader: PinPlusReaderDevice? = null
    private var receiptDataLength: Int = 0
    private var bytesTransmitted: Int = 0
    private var byteInputStream: ByteArrayInputStream? = null
    private val lock = Mutex()

    /**
     * Upper bound on bytes per transferReceiptData call; it is public and mutable, so it can be
     * changed between prints.
     */
    var maxBlockSize = MAX_BLOCK_SIZE

    suspend operator fun invoke(receiptData: ByteArray): SoloPrinterResult {
        val isSoloPrinterConnected = getIsSoloPrinterConnectedUseCase()
        if (isSoloPrinterConnected is SoloPrinterResult.Error) {
            Log.v("Solo printer not available!")
            return SoloPrinterResult.Error(errorCode = isSoloPrinterConnected.errorCode)
        }

        val readerDevice = readerCoreManager.device
        val device = readerDevice as? PinPlusReaderDevice ?: run {
            Log.v("Device is null")
            return cardReaderUnavailable
        }
        // The 20000 ms budget also covers time spent waiting for the lock; on expiry
        // withTimeoutOrNull yields null, which becomes timeoutError.
        return withTimeoutOrNull(SOLO_PRINTER_TIMEOUT) {
            /**
             * Since the card reader device response listener is a single listener that notifies
             * about all responses we need to make sure that the current instance of this method is
             * not interfered with another async instance
             */
            lock.withLock {
                cardReader = device
                handleSoloPrinting(receiptData = receiptData)
            }
        } ?: timeoutError
    }

    private suspend fun handleSoloPrinting(
        receiptData: ByteArray,
    ): SoloPrinterResult = suspendCancellableCoroutine { continuation ->
        val listener = object : SoloPrinterResponseListener {
            override fun onSoloPrinterResult(soloPrinterResult: SoloPrinterResult) {
                Log.v("onSoloPrinterResult called with: soloPrinterResult = $soloPrinterResult")
                val result = if (soloPrinterResult is SoloPrinterResult.Success) {
                    // bytesTransmitted already includes the chunk just acknowledged, so while it
                    // is below the total the next chunk goes out and the coroutine keeps waiting.
                    if (bytesTransmitted < receiptDataLength) {
                        // Send the next chunk
                        transmitReceiptData(isFirstTransmission = false, this)
                        // A null result means nothing is final yet, so the continuation is not
                        // resumed.
                        null
                    } else {
                        soloPrinterResult
                    }
                } else {
                    soloPrinterResult
                }

                result?.let {
                    resumeAndRemoveListener(it, continuation)
                }
            }
        }

        // The stream and length must be set before the first transmission, because
        // transmitReceiptData reads both.
        byteInputStream = ByteArrayInputStream(receiptData)
        receiptDataLength = receiptData.size
        transmitReceiptData(isFirstTransmission = true, listener)

        // On cancellation, such as the timeout, the resulting tearDown removes the listener and
        // clears the shared state, so the next print starts from zero.
        continuation.invokeOnCancellation {
            resumeAndRemoveListener(cardReaderUnavailable, continuation)
        }
    }

    private fun resumeAndRemoveListener(
        soloPrinterResult: SoloPrinterResult,
        continuation: CancellableContinuation<SoloPrinterResult>,
    ) {
        Log.v("resuming and removing listener")
        // If the continuation is already cancelled, the value is dropped and the onCancellation
        // block runs tearDown instead.
        continuation.resume(
            value = soloPrinterResult,
            onCancellation = {
                Log.v("isSoloPrinterConnected() coroutine cancelled ... removing listener")
                tearDown()
            },
        )
        tearDown()
    }

    private fun tearDown() {
        cardReader?.removeSoloPrinterResponseListener()

        receiptDataLength = 0
        bytesTransmitted = 0
        byteInputStream = null
        cardReader = null
    }

    private fun transmitReceiptData(
        isFirstTransmission: Boolean,
        listener: SoloPrinterResponseListener,
    ) {
        Log.v("transmitReceiptData called: isFirstTransmission = $isFirstTransmission")

        if (cardReader == null) {
            Log.e("CardReader device not set! terminating sendReceiptBinary")
            return
        }

        var blockSize: Int = this.maxBlockSize
        // Clamps the last chunk: with 7000 bytes and a block size of 3000, the chunks are 3000,
        // 3000 and then 1000.
        if (this.bytesTransmitted + blockSize > this.receiptDataLength) {
            blockSize = this.receiptDataLength - this.bytesTransmitted
        }

        // The count is updated before the transfer, so the completion flag marks the final chunk
        // and the listener compares against the new total.
        this.bytesTransmitted += blockSize
        val isDataTransmissionComplete = this.bytesTransmitted >= this.receiptDataLength

        val bytesFromInputStream =
            InputStreamUtil.getBytesFromInputStream(byteInputStream, blockSize)

        cardReader?.transferReceiptData(
            this.receiptDataLength,
            bytesFromInputStream,
            isFirstTransmission,
            isDataTransmissionComplete,
            listener,
        )

        Log.v("Transmitting bytes: ${HexUtils.bsToString(bytesFromInputStream)}}")
        Log.v("Transmitting $bytesTransmitted bytes of $receiptDataLength")
    }

    private companion object {
        @Deprecated("")
        const val MAX_BLOCK_SIZE = 3000
        private const val SOLO_PRINTER_TIMEOUT = 20000L
    }
}
