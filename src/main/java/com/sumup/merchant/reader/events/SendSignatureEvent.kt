package com.sumup.merchant.reader.events

import com.sumup.base.network.serverdriven.cube.model.Params
import com.sumup.merchant.reader.network.rpcReaderManager
import com.sumup.reader.core.model.CardReaderDeviceInfo

/** The cardholder's signature (params[Params.Key.SIGNATURE]) for the transaction. */
class SendSignatureEvent(
    val transactionId: String,
    val params: Map<Params.Key, Any>,
    val cardReaderDeviceInfo: CardReaderDeviceInfo?,
    handler: rpcReaderManager.ResponseHandler?,
) : PaymentEvent(handler)
