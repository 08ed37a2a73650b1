/*
 * Builds the start call of a card payment: each constructor starts from the order fields, adds the
 * reader data it has, and jsonObject returns that fixed object.
 */
package com.sumup.merchant.reader.network.rpcActions

import com.sumup.base.network.serverdriven.cube.rpc.rpcProtocol
import com.sumup.checkout.core.OrderModel
import com.sumup.reader.core.model.CardReaderDeviceInfo
import com.sumup.reader.core.model.ReaderResponse
import com.sumup.reader.core.utils.HexUtils
import org.json.JSONObject

/** Starts a card payment of the order on the reader backend with the reader's first data. */
class rpcActionStart private constructor(private val params: JSONObject) :
    rpcAction(rpcProtocol.TARGET_READER, "start") {

    /**
     * A single first response plus device info; a null response omits reader_response.
     */
    constructor(readerResponse: ReaderResponse?, deviceInfo: CardReaderDeviceInfo, orderModel: OrderModel) :
        this(order(orderModel).put("reader_response", readerResponse?.let { HexUtils.bsToString(it.bytes) })
            .put("device_info", ReaderRpcJson.deviceInfo(deviceInfo)))

    /**
     * Checkout data with an optional first response and no device info; a null checkout omits
     * checkout.
     */
    constructor(checkoutData: JSONObject?, readerResponse: ReaderResponse?, orderModel: OrderModel) :
        this(order(orderModel).put("checkout", checkoutData)
            .put("reader_response", readerResponse?.let { HexUtils.bsToString(it.bytes) }))

    /**
     * Many responses as a string array, plus device info.
     */
    constructor(readerResponses: List<ReaderResponse>, deviceInfo: CardReaderDeviceInfo, orderModel: OrderModel) :
        this(order(orderModel).put("reader_responses", ReaderRpcJson.responses(readerResponses))
            .put("device_info", ReaderRpcJson.deviceInfo(deviceInfo)))

    override fun jsonObject(): JSONObject = params

    private companion object {
        /**
         * Amount, currency and client transaction id; toPlainString avoids exponent form, so an
         * amount of 1E+1 is sent as "10", and a null amount omits the key.
         */
        fun order(orderModel: OrderModel): JSONObject =
            JSONObject()
                .put(rpcProtocol.ATTR_TRANSACTION_AMOUNT, orderModel.grossAmount?.toPlainString())
                .put(rpcProtocol.ATTR_CURRENCY, orderModel.currency)
                .put(rpcProtocol.ATTR_TRANSACTION_CLIENT_TRANSACTION_ID, orderModel.clientUniqueTransactionId)
    }
}
