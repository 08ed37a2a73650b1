/*
 * Drives the screen shown after a successful transaction: it turns the transaction data into
 * display state, optionally counts down to auto-dismiss, and runs automatic or manual receipt
 * printing. updateScreenData must run first, because it fills the lateinit screen data that the
 * printing, cash, tip and journal methods read. State changes all go through updateUiState into
 * one StateFlow. One-off events go out through a channel. The countdown job is shared state that
 * every user action (print, QR code, send receipt, printer error) cancels, so the screen is not
 * dismissed while the user is busy with it.
 */
package com.sumup.txresult.success

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.sumup.android.logging.Log
import com.sumup.base.common.config.UserDetailsProvider
import com.sumup.base.common.util.BigDecimalUtils
import com.sumup.base.common.util.LocalMoneyFormatUtils
import com.sumup.base.common.util.ResourceProvider
import com.sumup.fiscalizationeventjournal.contract.LogNoOriginalReceiptPrintedEventUseCase
import com.sumup.print.contract.helper.FailureReasonStringMapper
import com.sumup.receipt.contract.CurrentSaleInfo
import com.sumup.receipt.contract.PaymentInfo
import com.sumup.receipt.contract.ReceiptQrCodeAvailableUseCase
import com.sumup.txresult.R
import com.sumup.txresult.api.TxResultApi
import com.sumup.txresult.api.TxResultScreenEvent
import com.sumup.txresult.api.model.AdditionalTransactionDetails
import com.sumup.txresult.api.model.CashAdditionalTransactionDetails
import com.sumup.txresult.api.model.TipAdditionalTransactionDetails
import com.sumup.txresult.api.model.TransactionSuccessScreenData
import com.sumup.txresult.success.model.CashInfo
import com.sumup.txresult.success.model.DoneButtonInfo
import com.sumup.txresult.success.model.TipInfo
import com.sumup.txresult.success.model.TransactionSuccessNotification
import com.sumup.txresult.success.model.TransactionSuccessUiEvent
import com.sumup.txresult.success.model.TransactionSuccessUiState
import com.sumup.txresult.usecase.GetSuccessScreenTimeoutMillisUseCase
import com.sumup.txresult.usecase.PrintReceiptUseCase
import com.sumup.txresult.usecase.PrintReceiptUseCase.PrinterError
import com.sumup.txresult.usecase.SetupPrintingUseCase
import java.math.BigDecimal
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class TransactionSuccessViewModel(
    private val txResultApi: TxResultApi,
    private val setupPrintingUseCase: SetupPrintingUseCase,
    private val printReceiptUseCase: PrintReceiptUseCase,
    private val failureReasonStringMapper: FailureReasonStringMapper,
    private val getSuccessScreenTimeoutMillisUseCase: GetSuccessScreenTimeoutMillisUseCase,
    private val receiptQrCodeAvailableUseCase: ReceiptQrCodeAvailableUseCase,
    private val logNoOriginalReceiptPrintedEventUseCase: LogNoOriginalReceiptPrintedEventUseCase,
    private val userDetailsProvider: UserDetailsProvider,
    private val currentSaleInfo: CurrentSaleInfo,
    private val resourceProvider: ResourceProvider,
) : ViewModel() {

    /**
     * Set only by a non-null updateScreenData call; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var transactionSuccessScreenData: TransactionSuccessScreenData
    /**
     * Reported to the fiscalization journal; becomes true after any error-free print emission or
     * when the send-receipt screen is opened.
     */
    internal var isPrintingSuccessful = false
    /**
     * Holds the running countdown so that any later action can cancel it; null means no countdown
     * is active.
     */
    private var countDownJob: Job? = null

    private val _uiState: MutableStateFlow<TransactionSuccessUiState> = MutableStateFlow(
        TransactionSuccessUiState(),
    )

    val uiState: StateFlow<TransactionSuccessUiState> = _uiState.asStateFlow()

    /**
     * Starts at true; as a StateFlow it keeps only the latest value, so if cancelAutoPrinting runs
     * before handlePrintingSetup collects, the collector sees only false and setup is skipped.
     */
    private val _shouldAutoPrintFlow = MutableStateFlow(true)

    /**
     * Rendezvous channel with no buffer: send suspends until the screen collects the event, so
     * each event goes to one collector and is not replayed.
     */
    private val _eventChannel = Channel<TransactionSuccessUiEvent>()
    val events: Flow<TransactionSuccessUiEvent> = _eventChannel.receiveAsFlow()

    // Emits the elapsed seconds once per second, then null when the timeout is over
    private val tickerFlow: Flow<Int?> = flow {
        // Whole seconds, truncated: a 5500 ms timeout gives 5, so 1..5 is emitted one second apart
        // and null comes at about 5 s; anything under 1000 ms gives an empty range and emits null
        // at once.
        val totalCountDownSeconds = getSuccessScreenTimeoutMillisUseCase()
            .toDuration(DurationUnit.MILLISECONDS)
            .inWholeSeconds
            .toInt()
        (1..totalCountDownSeconds).forEach { seconds ->
            emit(seconds)
            // The delay also follows the last number, so null arrives a full interval after the
            // final tick.
            delay(COUNTDOWN_INTERVAL_MILLIS)
        }
        emit(null)
    }

    /**
     * Read from the use case on each access, not cached, and converted to Int milliseconds for the
     * progress indicator's maximum.
     */
    val maxProgressMillis: Int
        get() = getSuccessScreenTimeoutMillisUseCase().toInt()

    private fun asCashInfo(
        additionalTransactionDetails: AdditionalTransactionDetails?,
    ): CashInfo? {
        // No cash info is shown unless the details are cash details and cashPaid is non-zero by
        // BigDecimalUtils.equals; a zero or null details value returns null.
        if (additionalTransactionDetails is CashAdditionalTransactionDetails &&
            !BigDecimalUtils.equals(additionalTransactionDetails.cashPaid, BigDecimal.ZERO)
        ) {
            // Both amounts use the currency of the stored screen data, so this must only run after
            // that field is set.
            return CashInfo(
                cashPaidAmount = LocalMoneyFormatUtils.formatAmount(
                    additionalTransactionDetails.cashPaid,
                    transactionSuccessScreenData.currency,
                ),
                cashBackAmount = LocalMoneyFormatUtils.formatAmount(
                    additionalTransactionDetails.cashBack,
                    transactionSuccessScreenData.currency,
                ),
            )
        }

        return null
    }

    private fun asTipInfo(
        additionalTransactionDetails: AdditionalTransactionDetails?,
    ): TipInfo? {
        // Any other details type, or null, gives no tip row; unlike cash, a zero tip is still
        // shown.
        if (additionalTransactionDetails is TipAdditionalTransactionDetails) {
            return TipInfo(
                tipAmount = LocalMoneyFormatUtils.formatAmount(
                    additionalTransactionDetails.tipAmount,
                    transactionSuccessScreenData.currency,
                ),
            )
        }

        return null
    }

    private fun startScreenTimeout() {
        // Cancelling first ensures a repeated call never leaves two tickers updating progress or
        // dismissing twice.
        countDownJob?.cancel()
        countDownJob = tickerFlow.onEach { remainingSeconds ->
            if (remainingSeconds == null) {
                // The timeout has elapsed, so the screen sends its dismissed event.
                dismiss()
            } else {
                // Each tick turns progress on and stores the ticker's count; if doneButtonInfo is
                // null, it stays null.
                updateUiState {
                    it.copy(
                        doneButtonInfo = uiState.value.doneButtonInfo?.copy(
                            progressEnabled = true,
                            progressSeconds = remainingSeconds,
                        ),
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    internal fun updateUiState(reducer: (TransactionSuccessUiState) -> TransactionSuccessUiState) {
        // MutableStateFlow.update retries with compareAndSet, so the reducer may run more than
        // once under contention and should only compute a new state.
        _uiState.update { old -> reducer(old) }
    }

    internal suspend fun updateUiStateForPrinterError(printerError: PrinterError) {
        // Cancelling here stops the screen from auto-dismissing while the error is shown; it
        // happens for every error kind, including the permission request.
        countDownJob?.cancel()
        countDownJob = null

        // Printing is marked as stopped before the error-specific state, so the UI never shows a
        // spinner next to an error.
        updateUiState {
            it.copy(
                printingInProgress = false,
            )
        }

        when (printerError) {
            is PrinterError.PrintJobFailed -> {
                // Only this case takes its title and message from the failure reason; the three
                // fixed cases below share one title resource.
                val title = failureReasonStringMapper.getTitleForFailureReason(printerError.reason)
                val message = failureReasonStringMapper.getMessageForFailureReason(printerError.reason)
                updateUiState {
                    it.copy(
                        transactionSuccessNotification = TransactionSuccessNotification(
                            titleStringRes = title,
                            messageStringRes = message,
                        ),
                        doneButtonInfo = uiState.value.doneButtonInfo?.copy(
                            progressEnabled = false,
                        ),
                    )
                }
            }

            // Each fixed-message case shows a notification and turns off the Done button progress,
            // matching the halted countdown.
            PrinterError.InsufficientTransactionData -> {
                updateUiState {
                    it.copy(
                        transactionSuccessNotification = TransactionSuccessNotification(
                            titleStringRes = R.string.sumup_receipt_alert_title_print,
                            messageStringRes = R.string.sumup_txresult_print_missing_transaction_data_message,
                        ),
                        doneButtonInfo = uiState.value.doneButtonInfo?.copy(
                            progressEnabled = false,
                        ),
                    )
                }
            }

            PrinterError.PrintingTimedOut -> {
                updateUiState {
                    it.copy(
                        transactionSuccessNotification = TransactionSuccessNotification(
                            titleStringRes = R.string.sumup_receipt_alert_title_print,
                            messageStringRes = R.string.sumup_txresult_print_timed_out_message,
                        ),
                        doneButtonInfo = uiState.value.doneButtonInfo?.copy(
                            progressEnabled = false,
                        ),
                    )
                }
            }

            PrinterError.ReceiptDownloadFailed -> {
                updateUiState {
                    it.copy(
                        transactionSuccessNotification = TransactionSuccessNotification(
                            titleStringRes = R.string.sumup_receipt_alert_title_print,
                            messageStringRes = R.string.sumup_txresult_print_receipt_download_failed_message,
                        ),
                        doneButtonInfo = uiState.value.doneButtonInfo?.copy(
                            progressEnabled = false,
                        ),
                    )
                }
            }

            // Only this case leaves the notification and button as they are; send suspends until
            // the screen receives the event, which is why this function is suspend.
            PrinterError.RequiresPermission -> {
                _eventChannel.send(TransactionSuccessUiEvent.RequestBluetoothPermissionEvent)
            }
        }
    }

    fun cancelAutoPrinting() {
        // tryEmit on a MutableStateFlow always succeeds.
        _shouldAutoPrintFlow.tryEmit(false)
    }

    fun dismiss(): Job = viewModelScope.launch {
        // The result collector decides what happens next; this only reports the dismissal.
        txResultApi.sendEvent(TxResultScreenEvent.TxSuccessScreenDismissedEvent)
    }

    fun handleFiscalizationEventJournal() {
        // Null sale IDs and transaction codes are passed as empty strings; this needs
        // updateScreenData to have run first.
        logNoOriginalReceiptPrintedEventUseCase(
            isPrintingSuccessful = isPrintingSuccessful,
            currentSaleId = currentSaleInfo.currentSaleId() ?: "",
            transactionCode = transactionSuccessScreenData.transactionMetaData.transactionCode ?: "",
        )
    }

    /**
     * Each call starts a new collector in viewModelScope and returns its Job; the false value from
     * cancelAutoPrinting returns early without calling the use case.
     */
    fun handlePrintingSetup() = _shouldAutoPrintFlow.onEach { shouldAutoPrint ->
        if (!shouldAutoPrint) return@onEach
        // The action suspends while this inner flow is collected, so a new auto-print value is
        // only handled after this collect finishes.
        setupPrintingUseCase(
            saleId = currentSaleInfo.currentSaleId() ?: "",
            transactionMetaData = transactionSuccessScreenData.transactionMetaData,
        ).collect {
            // An error state is routed to the shared error handler, which also cancels the
            // countdown.
            if (it.printState.printerError != null) {
                updateUiStateForPrinterError(it.printState.printerError)
            } else {
                updateUiState { state ->
                    state.copy(
                        printingInProgress = it.printState.currentlyPrinting,
                        showPrintButton = it.printButtonVisible,
                    )
                }
                // Set on any error-free emission, including ones where printing is still in
                // progress.
                isPrintingSuccessful = true
            }
        }
    }.launchIn(viewModelScope)

    fun notificationDismissed() {
        // Clears only the notification; the halted countdown is not restarted.
        updateUiState { it.copy(transactionSuccessNotification = null) }
    }

    override fun onCleared() {
        super.onCleared()

        // The reference is also nulled, so later cancel calls on this field do nothing.
        countDownJob?.cancel()
        countDownJob = null
    }

    fun openQrCodeScreen(): Job = viewModelScope.launch {
        // Stop the progress countdown
        countDownJob?.cancel()
        // Halting the countdown here keeps the screen from dismissing itself while the QR code
        // screen is open.
        countDownJob = null

        txResultApi.sendEvent(
            TxResultScreenEvent.TxSuccessScreenQrCodeEvent(
                merchantCode = userDetailsProvider.merchantCode,
                saleId = currentSaleInfo.currentSaleId() ?: "",
                title = resourceProvider.getString(R.string.sumup_mobile_payments_qr_scan),
            ),
        )
    }

    fun openSendReceiptScreen(): Job = viewModelScope.launch {
        // Stop the progress countdown
        countDownJob?.cancel()
        countDownJob = null

        // Set before the event is sent, so a later handleFiscalizationEventJournal call reports
        // true even though nothing was printed.
        isPrintingSuccessful = true
        txResultApi.sendEvent(TxResultScreenEvent.TxSuccessScreenSendReceiptEvent)
    }

    fun printReceipt(): Job = viewModelScope.launch {
        // Stop the progress countdown
        countDownJob?.cancel()
        // The countdown is stopped before printing, and each error-free emission also turns off
        // button progress.
        countDownJob = null

        printReceiptUseCase(
            saleId = currentSaleInfo.currentSaleId() ?: "",
            transactionMetaData = transactionSuccessScreenData.transactionMetaData,
        ).collect {
            // Errors go through the same handler as automatic printing, so the notification text
            // matches in both paths.
            if (it.printerError != null) {
                updateUiStateForPrinterError(it.printerError)
            } else {
                updateUiState { state ->
                    state.copy(
                        printingInProgress = it.currentlyPrinting,
                        doneButtonInfo = uiState.value.doneButtonInfo?.copy(
                            progressEnabled = false,
                        ),
                    )
                }
                // Marked as successful as soon as an emission has no error, even while
                // currentlyPrinting may still be true.
                isPrintingSuccessful = true
            }
        }
    }

    fun stopProgressCountdown() {
        countDownJob?.cancel()
        countDownJob = null
        // Unlike the other cancel paths, this also resets the shown progress to 0 and creates a
        // default DoneButtonInfo if none exists.
        updateUiState { state ->
            state.copy(
                doneButtonInfo = uiState.value.doneButtonInfo
                    ?.copy(
                        progressEnabled = false,
                        progressSeconds = 0,
                    )
                    ?: DoneButtonInfo(),
            )
        }
    }

    fun updateScreenData(transactionSuccessScreenData: TransactionSuccessScreenData?) {
        // With null input the lateinit field stays unset, so later print or journal calls would
        // throw.
        if (transactionSuccessScreenData == null) {
            Log.w("No transaction success screen data provided!")
            return
        }

        // This must be stored before the helpers below, because asCashInfo and asTipInfo read its
        // currency.
        this.transactionSuccessScreenData = transactionSuccessScreenData

        val formattedTotalAmount = LocalMoneyFormatUtils.formatAmount(
            transactionSuccessScreenData.totalAmount,
            transactionSuccessScreenData.currency,
        )

        // A fresh DoneButtonInfo replaces any earlier one, which resets progress before the
        // countdown begins.
        updateUiState {
            it.copy(
                totalAmount = formattedTotalAmount,
                showQrCodeButton = receiptQrCodeAvailableUseCase(),
                cashInfo = asCashInfo(transactionSuccessScreenData.additionalTransactionDetails),
                tipInfo = asTipInfo(transactionSuccessScreenData.additionalTransactionDetails),
                doneButtonInfo = DoneButtonInfo(
                    isLastPaymentInSale = currentSaleInfo.currentSalePaymentsInfo() is PaymentInfo.FinalPayment,
                ),
            )
        }

        // The timeout starts only after doneButtonInfo is non-null, so its ticks have a button
        // state to update; calling this again restarts the countdown.
        if (transactionSuccessScreenData.useScreenTimeout) {
            startScreenTimeout()
        }
    }

    class TransactionSuccessViewModelFactory @Inject constructor(
        private val txResultApi: TxResultApi,
        private val setupPrintingUseCase: SetupPrintingUseCase,
        private val printReceiptUseCase: PrintReceiptUseCase,
        private val failureReasonStringMapper: FailureReasonStringMapper,
        private val getSuccessScreenTimeoutMillisUseCase: GetSuccessScreenTimeoutMillisUseCase,
        private val receiptQrCodeAvailableUseCase: ReceiptQrCodeAvailableUseCase,
        private val logNoOriginalReceiptPrintedEventUseCase: LogNoOriginalReceiptPrintedEventUseCase,
        private val userDetailsProvider: UserDetailsProvider,
        private val currentSaleInfo: CurrentSaleInfo,
        private val resourceProvider: ResourceProvider,
    ) : ViewModelProvider.Factory {
        /**
         * create ignores modelClass and always builds this ViewModel, so the cast holds only when
         * this type is requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return TransactionSuccessViewModel(
                txResultApi,
                setupPrintingUseCase,
                printReceiptUseCase,
                failureReasonStringMapper,
                getSuccessScreenTimeoutMillisUseCase,
                receiptQrCodeAvailableUseCase,
                logNoOriginalReceiptPrintedEventUseCase,
                userDetailsProvider,
                currentSaleInfo,
                resourceProvider,
            ) as T
        }
    }

    companion object {
        /**
         * The ticker's step, in milliseconds, between emitted seconds.
         */
        private const val COUNTDOWN_INTERVAL_MILLIS = 1000L
    }
}
