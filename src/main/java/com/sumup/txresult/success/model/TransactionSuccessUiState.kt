/*
 * Holds the success screen's state as one immutable value; the defaults hide the print and QR code
 * buttons, show no printing in progress, and leave cash, tip, notification and done-button info
 * null.
 */
package com.sumup.txresult.success.model

data class TransactionSuccessUiState(
    val totalAmount: String = "",
    val showPrintButton: Boolean = false,
    val showQrCodeButton: Boolean = false,
    val printingInProgress: Boolean = false,
    val cashInfo: CashInfo? = null,
    val tipInfo: TipInfo? = null,
    val transactionSuccessNotification: TransactionSuccessNotification? = null,
    val doneButtonInfo: DoneButtonInfo? = null,
)
