/*
 * Builds the reader-target cancel call that reports why a payment stopped, with its last reader
 * responses and device info when known.
 */
package com.sumup.merchant.reader.network.rpcActions.emv

import com.sumup.base.network.serverdriven.cube.rpc.rpcProtocol
import com.sumup.merchant.reader.network.rpcActions.ReaderRpcJson
import com.sumup.merchant.reader.network.rpcActions.rpcAction
import com.sumup.reader.core.model.CardReaderDeviceInfo
import com.sumup.reader.core.model.ReaderResponse
import org.json.JSONObject

/** Reports a cancelled payment with the reader's last responses. */
class rpcActionCancelPayment(
    private val transactionId: String?,
    private val reason: String,
    private val readerResponses: List<ReaderResponse>?,
    private val deviceInfo: CardReaderDeviceInfo?,
) : rpcAction(rpcProtocol.TARGET_READER, "cancel") {
    /**
     * JSONObject.put drops a key given null, so a null id, response list or device info leaves
     * that key out; reason is always sent.
     */
    override fun jsonObject(): JSONObject =
        JSONObject()
            .put(rpcProtocol.ATTR_TX_ID, transactionId)
            .put("reason", reason)
            .put("reader_responses", readerResponses?.let { ReaderRpcJson.responses(it) })
            .put("device_info", deviceInfo?.let { ReaderRpcJson.deviceInfo(it) })
}
