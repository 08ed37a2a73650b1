package com.fenvevo.merchant.reader.events

import com.fenvevo.merchant.reader.network.rpcReaderManager
import com.fenvevo.reader.core.model.CardReaderDeviceInfo
import com.fenvevo.reader.core.model.ReaderResponse

/** The reader's answer to the launch transaction command. */
class SendLaunchTransactionEvent(
    val readerResponses: List<ReaderResponse>,
    val deviceInfo: CardReaderDeviceInfo,
    handler: rpcReaderManager.ResponseHandler?,
) : PaymentEvent(handler)
