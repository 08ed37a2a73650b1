package com.sumup.txresult.usecase

import com.sumup.android.logging.Log
import com.sumup.base.CoroutinesDispatcherProvider
import com.sumup.print.contract.ReceiptPrintingHelperApi
import com.sumup.txresult.api.model.TransactionMetaData

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SetupPrintingUseCase @Inject constructor(
    private val printerApi: ReceiptPrintingHelperApi,
    private val printReceiptUseCase: PrintReceiptUseCase,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider,
) {

    operator fun invoke(
        saleId: String,
        transactionMetaData: TransactionMetaData,
    ): Flow<SetupPrintState> {
        // The first emission is always a hidden button with the default print state. Later
        // emissions replace it, and all the work runs on the default dispatcher.
        return flow {
            Log.v("SetupPrintingUseCase invoked")
            emit(SetupPrintState())
            // The auto print is collected to completion before the Solo check runs, which emits
            // only when printing is not enabled, so no auto print ran and its state stays last.
            checkPrintingStateAndAutoPrintIfAvailable(transactionMetaData, saleId)
            checkForNewSoloPrinter()
        }.flowOn(coroutinesDispatcherProvider.default)
    }

    /**
     * Check if new Solo printer is connected. If so, enable the print button.
     */
    private suspend fun FlowCollector<SetupPrintState>.checkForNewSoloPrinter() {
        if (!printerApi.isSoloPrinterConnected() || isPrintingEnabledAndConfigured()) {
            return
        }
        // A connected Solo printer shows the button when the printing feature or receipt config
        // checks fail; otherwise the button already shows.
        emit(SetupPrintState(printButtonVisible = true))
    }

    private suspend fun FlowCollector<SetupPrintState>.checkPrintingStateAndAutoPrintIfAvailable(
        transactionMetaData: TransactionMetaData,
        transactionUuid: String,
    ) {
        val isPrintingEnabled = isPrintingEnabledAndConfigured() || isFiscalPrinterAvailable()
        emit(SetupPrintState(printButtonVisible = isPrintingEnabled))

        // Auto printing is never attempted unless the print button was just made visible.
        val isAutoPrintingEnabled = isPrintingEnabled && printerApi.isAutoPrintingEnabled
        Log.v("Printing enabled: $isPrintingEnabled, automatic printing enabled: $isAutoPrintingEnabled")
        if (!isAutoPrintingEnabled) {
            return
        }

        Log.v("Printing receipt automatically")
        printReceiptUseCase(
            saleId = transactionUuid,
            transactionMetaData = transactionMetaData,
            isAutomaticPrinting = true,
        ).collect { state ->
            Log.v("Transforming print state $state")
            // The button stays visible for every state of the auto print.
            emit(SetupPrintState(printButtonVisible = true, printState = state))
        }
    }

    private fun isFiscalPrinterAvailable() =
        isPrintingEnabledAndConfigured() && printerApi.shouldPrintWithFiscalPrinter()

    private fun isPrintingEnabledAndConfigured() =
        printerApi.isPrintingFeatureEnabled && printerApi.isReceiptPrintingConfigured

    data class SetupPrintState(
        val printButtonVisible: Boolean = false,
        val printState: PrintReceiptUseCase.PrintState = PrintReceiptUseCase.PrintState(),
    )

}
