/*
 * Exposes the success screen's server-driven screen data from saved state and, on request, logs a
 * fiscalization journal event through the injected use case, passing whether the receipt printed.
 */
package com.sumup.merchant.reader.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.sumup.base.network.serverdriven.cube.model.Screen
import com.sumup.fiscalizationeventjournal.contract.LogNoOriginalReceiptPrintedEventUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class TxSuccessViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val logNoOriginalReceiptPrintedEventUseCase: LogNoOriginalReceiptPrintedEventUseCase,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): TxSuccessViewModel
    }

    val screenData: Screen? = savedStateHandle["SCREEN_DATA_ARG"]
    /**
     * The caller must set this before calling handleFiscalizationEventJournal; if it is never set,
     * false is what gets logged.
     */
    var isPrintingSuccessful: Boolean = false

    /**
     * Sale id and transaction code may be null and are passed to the use case unchanged.
     */
    fun handleFiscalizationEventJournal(
        currentSaleId: String?,
        transactionCode: String?
    ) {
        logNoOriginalReceiptPrintedEventUseCase.invoke(
            isPrintingSuccessful,
            currentSaleId,
            transactionCode
        )
    }

}
