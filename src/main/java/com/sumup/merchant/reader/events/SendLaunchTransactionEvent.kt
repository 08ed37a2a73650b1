package com.sumup.merchant.reader.events

import com.sumup.merchant.reader.network.rpcReaderManager
import com.sumup.reader.core.model.CardReaderDeviceInfo
import com.sumup.reader.core.model.ReaderResponse

/** The reader's answer to the launch transaction command. */
class SendLaunchTransactionEvent(
    val readerResponses: List<ReaderResponse>,
    val deviceInfo: CardReaderDeviceInfo,
    handler: rpcReaderManager.ResponseHandler?,
) : PaymentEvent(handler)
