/*
 * Builds the reader-target signature call with the signature object and, when known, the reader's
 * device info.
 */
package com.sumup.merchant.reader.network.rpcActions.emv

import com.sumup.base.network.serverdriven.cube.rpc.rpcProtocol
import com.sumup.merchant.reader.network.rpcActions.ReaderRpcJson
import com.sumup.merchant.reader.network.rpcActions.rpcAction
import com.sumup.reader.core.model.CardReaderDeviceInfo
import org.json.JSONObject

/** Sends the cardholder's signature for the transaction. */
class rpcActionSendSignature(
    private val transactionId: String,
    private val signature: JSONObject,
    private val deviceInfo: CardReaderDeviceInfo?,
) : rpcAction(rpcProtocol.TARGET_READER, "signature") {
    /**
     * A new params object per call; a null deviceInfo leaves device_info out, while id and
     * signature are always put.
     */
    override fun jsonObject(): JSONObject =
        JSONObject()
            .put(rpcProtocol.ATTR_TX_ID, transactionId)
            .put("signature", signature)
            .put("device_info", deviceInfo?.let { ReaderRpcJson.deviceInfo(it) })
}
