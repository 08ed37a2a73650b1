package com.fenvevo.merchant.reader.events

import com.fenvevo.base.network.serverdriven.cube.model.Params
import com.fenvevo.merchant.reader.network.rpcReaderManager
import com.fenvevo.reader.core.model.CardReaderDeviceInfo

/** The cardholder's signature (params[Params.Key.SIGNATURE]) for the transaction. */
class SendSignatureEvent(
    val transactionId: String,
    val params: Map<Params.Key, Any>,
    val cardReaderDeviceInfo: CardReaderDeviceInfo?,
    handler: rpcReaderManager.ResponseHandler?,
) : PaymentEvent(handler)
