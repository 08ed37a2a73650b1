package com.sumup.merchant.reader.events

import com.sumup.merchant.reader.network.rpcReaderManager
import com.sumup.reader.core.model.CardReaderDeviceInfo
import com.sumup.reader.core.model.ReaderResponse

/** The payment was cancelled (by the merchant, the cardholder or the reader). */
class SendCancelPaymentEvent(
    val transactionId: String?,
    val reason: String,
    val readerResponses: List<ReaderResponse>?,
    val cardReaderDeviceInfo: CardReaderDeviceInfo?,
    handler: rpcReaderManager.ResponseHandler?,
) : PaymentEvent(handler)
