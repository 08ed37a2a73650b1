package com.sumup.merchant.reader.events

import com.sumup.merchant.reader.network.rpcReaderManager
import com.sumup.reader.core.model.CardReaderDeviceInfo
import com.sumup.reader.core.model.ReaderResponse
import org.json.JSONObject

/** Reader responses, or the result of processing them, to pass on to the server. */
class SendReaderResponseEvent(
    val transactionId: String,
    val readerResponses: List<ReaderResponse>?,
    val processingResult: JSONObject?,
    val cardReaderDeviceInfo: CardReaderDeviceInfo?,
    handler: rpcReaderManager.ResponseHandler?,
) : PaymentEvent(handler)
