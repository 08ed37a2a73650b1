package com.sumup.merchant.reader.events

import com.sumup.merchant.reader.network.rpcReaderManager
import org.json.JSONObject

/** The EMV application the cardholder selected. */
class SendAppSelectionEvent(
    val transactionId: String,
    val readerParams: JSONObject,
    handler: rpcReaderManager.ResponseHandler?,
) : PaymentEvent(handler)
