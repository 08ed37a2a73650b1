package com.sumup.merchant.reader.events

import com.sumup.merchant.reader.network.rpcReaderManager
import com.sumup.reader.core.model.CardReaderDeviceInfo
import com.sumup.reader.core.model.ReaderResponse
import org.json.JSONObject

/** The reader's device info at the start of a payment, with its first response and the checkout. */
class DeviceInfoEvent(
    val cardReaderDeviceInfo: CardReaderDeviceInfo,
    val readerResponse: ReaderResponse?,
    val checkoutData: JSONObject?,
    handler: rpcReaderManager.ResponseHandler?,
) : PaymentEvent(handler)
