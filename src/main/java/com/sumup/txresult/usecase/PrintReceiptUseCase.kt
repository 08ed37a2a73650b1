/*
 * Runs one receipt print as a cold Flow of PrintState. It first emits an in-progress state, then
 * tries the printer paths in a fixed order: fiscal printer, then a Bluetooth permission check,
 * then the Solo printer, then the regular printer. The first path that handles the print ends the
 * flow. Each print path starts a job through the printing helper and then suspends until the event
 * bus delivers a result event or the wait times out. That outcome becomes the final emitted state,
 * and all of this runs on the default dispatcher.
 */
package com.sumup.txresult.usecase

import android.content.Context

import com.sumup.android.logging.Log
import com.sumup.base.CoroutinesDispatcherProvider
import com.sumup.base.common.permission.PermissionUtils
import com.sumup.eventbus.integration.EventBusWrapper
import com.sumup.print.contract.ReceiptPrintingHelperApi
import com.sumup.print.contract.event.ReceiptImageDownloadFailedEvent
import com.sumup.print.contract.event.ReceiptPrintingFailedEvent
import com.sumup.print.contract.event.ReceiptPrintingSucceededEvent
import com.sumup.print.contract.model.FailureReason
import com.sumup.print.contract.model.FiscalPrinterReceiptType
import com.sumup.txresult.api.model.TransactionMetaData

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PrintReceiptUseCase @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val printerApi: ReceiptPrintingHelperApi,
    private val permissionUtils: PermissionUtils,
    private val eventBusWrapper: EventBusWrapper,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider,
) {

    /**
     * A default instance means idle with no error, and a success event maps to exactly this value.
     * A finished good print therefore reads as currentlyPrinting false with a null printerError.
     */
    data class PrintState(
        val currentlyPrinting: Boolean = false,
        val printerError: PrinterError? = null,
    )

    /**
     * Many print helper methods use the event bus to signal success, or failure of print jobs.
     * This method waits for one of those events to come in.
     */
    private suspend fun awaitPrintingResult(): PrintState {
        /**
         * Suspends until the first event of any of the three listed types arrives, giving up after
         * RESULT_TIMEOUT_MILLIS.
         */
        val result =
            eventBusWrapper.waitForOneOffEventsWithTimeout(
                RESULT_TIMEOUT_MILLIS,
                ReceiptPrintingSucceededEvent::class.java,
                ReceiptPrintingFailedEvent::class.java,
                ReceiptImageDownloadFailedEvent::class.java,
            )
        Log.v("Printing result received: $result")

        /**
         * A null result is read as a timeout. Any other event type falls back to PrintJobFailed
         * with an Unknown reason.
         */
        return when (result) {
            is ReceiptPrintingSucceededEvent ->
                PrintState()

            is ReceiptPrintingFailedEvent ->
                PrintState(printerError = PrinterError.PrintJobFailed((result.reason)))

            is ReceiptImageDownloadFailedEvent ->
                PrintState(printerError = PrinterError.ReceiptDownloadFailed)

            null ->
                PrintState(printerError = PrinterError.PrintingTimedOut)

            else ->
                PrintState(printerError = PrinterError.PrintJobFailed(FailureReason.Unknown))
        }
    }

    /**
     * Prefers transactionCode and falls back to transactionId, returning null only when both are
     * missing. For example, a null code with id "X" returns "X".
     */
    private fun determineUsableTransactionIdentifier(transactionMetaData: TransactionMetaData): String? {
        if (transactionMetaData.transactionCode != null) {
            return transactionMetaData.transactionCode
        }

        Log.w("Transaction code is null, attempting to use transaction id instead")
        if (transactionMetaData.transactionId != null) {
            return transactionMetaData.transactionId
        }

        Log.e("Transaction id is null, unable to print receipt!")
        return null
    }

    /**
     * Returns true when this path handled the print, so invoke stops there. It is checked before
     * the permission step, so fiscal printing never waits on Bluetooth permission.
     */
    private suspend fun FlowCollector<PrintState>.printingWithFiscalPrinter(
        transactionMetaData: TransactionMetaData
    ): Boolean {
        if (printerApi.shouldPrintWithFiscalPrinter()) {
            Log.v("Printing with fiscal printer")
            // The code-or-id fallback is inlined here without logging and can pass null when both
            // are missing, unlike the Solo path, which stops first.
            printerApi.printWithFiscalPrinter(
                applicationContext,
                transactionCode = transactionMetaData.transactionCode ?: transactionMetaData.transactionId,
                receiptType = FiscalPrinterReceiptType.SALE
            )
            emit(awaitPrintingResult())
            return true
        }
        return false
    }

    /**
     * Returns true even after emitting InsufficientTransactionData, so the regular printer is not
     * tried as a fallback.
     */
    private suspend fun FlowCollector<PrintState>.printingWithSoloPrinter(
        transactionMetaData: TransactionMetaData,
        saleId: String,
    ): Boolean {
        if (printerApi.isSoloPrinterConfiguredPrinter()) {
            Log.v("Printing with Solo printer")
            val usableTxIdentifier = determineUsableTransactionIdentifier(transactionMetaData)
            if (usableTxIdentifier == null) {
                emit(PrintState(printerError = PrinterError.InsufficientTransactionData))
            } else {
                printerApi.printWithSoloPrinter(
                    transactionId = usableTxIdentifier,
                    saleId = saleId
                )
                emit(awaitPrintingResult())
            }
            return true
        }
        return false
    }

    private suspend fun FlowCollector<PrintState>.printingWithRegularPrinter(
        transactionMetaData: TransactionMetaData,
        isAutomaticPrinting: Boolean,
    ) {
        Log.v("Printing with regular printer $transactionMetaData")
        // The transaction code is passed as is, with no fallback to the transaction id.
        printerApi.printReceiptForTxSuccess(
            context = applicationContext,
            receiptUrls = transactionMetaData.transactionReceiptUrls,
            transactionCode = transactionMetaData.transactionCode,
            isAutomaticPrinting = isAutomaticPrinting)
        emit(awaitPrintingResult())
    }

    /**
     * A true result ends the flow with RequiresPermission as the final state, so neither the Solo
     * nor the regular printer is attempted.
     */
    private suspend fun FlowCollector<PrintState>.shouldRequestBluetoothPermission(): Boolean {
        if (!permissionUtils.hasBluetoothPermissions(applicationContext)) {
            Log.v("Bluetooth permission not granted for printing!")
            emit(PrintState(printerError = PrinterError.RequiresPermission))
            return true
        }
        return false
    }

    /**
     * Nothing runs until the flow is collected, and each collection starts a new print job.
     */
    operator fun invoke(
        saleId: String,
        transactionMetaData: TransactionMetaData,
        isAutomaticPrinting: Boolean = false,
    ): Flow<PrintState> =
        flow {
            Log.v("PrintReceiptUseCase invoked")
            // This in-progress state is always followed by exactly one final state from whichever
            // step ends the flow.
            emit(PrintState(currentlyPrinting = true))

            if (printingWithFiscalPrinter(transactionMetaData)) {
                return@flow
            }

            if (shouldRequestBluetoothPermission()) {
                return@flow
            }

            if (printingWithSoloPrinter(transactionMetaData, saleId)) {
                return@flow
            }

            printingWithRegularPrinter(transactionMetaData, isAutomaticPrinting)
        }.flowOn(coroutinesDispatcherProvider.default)

    sealed class PrinterError {
        object RequiresPermission : PrinterError()

        // A plain class rather than an object, so equals and hashCode compare only the reason. Two
        // failures with the same FailureReason are equal, as the data class PrintState needs when
        // states are compared.
        class PrintJobFailed(
            val reason: FailureReason
        ) : PrinterError() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false
                other as PrintJobFailed
                return reason == other.reason
            }

            override fun hashCode(): Int = reason.hashCode()
        }

        object ReceiptDownloadFailed : PrinterError()

        object PrintingTimedOut : PrinterError()

        object InsufficientTransactionData : PrinterError()
    }

    companion object {
        /**
         * Upper bound passed to the event wait. Reaching it yields PrintingTimedOut.
         */
        private const val RESULT_TIMEOUT_MILLIS = 10000L
    }
}
