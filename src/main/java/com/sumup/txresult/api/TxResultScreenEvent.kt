/*
 * Sealed set of result-screen events, each passing a fixed name string to the base class; the two
 * object events carry no data, while the two data classes carry payloads.
 */
package com.sumup.txresult.api

import com.sumup.txresult.api.model.ButtonAction

// Results screen events.
sealed class TxResultScreenEvent(val name: String) {
    object TxSuccessScreenDismissedEvent : TxResultScreenEvent(
        name = "SuccessScreenDismissed",
    )

    object TxSuccessScreenSendReceiptEvent : TxResultScreenEvent(
        name = "SuccessScreenSendReceiptEvent",
    )

    /**
     * As a data class, two events with equal merchantCode, saleId and title compare equal; title
     * may be null.
     */
    data class TxSuccessScreenQrCodeEvent(
        val merchantCode: String,
        val saleId: String,
        val title: String?,
    ) : TxResultScreenEvent(
        name = "SuccessScreenQrCodeEvent",
    )

    data class TxFailedActionEvent(
        val action: ButtonAction,
    ) : TxResultScreenEvent(
        name = "FailedActionEvent",
    )
}
