/*
 * Builds the reader-target app_selection call with the transaction id and the reader's params
 * object.
 */
package com.sumup.merchant.reader.network.rpcActions.emv

import com.sumup.base.network.serverdriven.cube.rpc.rpcProtocol
import com.sumup.merchant.reader.network.rpcActions.rpcAction
import org.json.JSONObject

/** Sends the EMV application the cardholder selected. */
class rpcActionAppSelection(private val transactionId: String, private val readerParams: JSONObject) :
    rpcAction(rpcProtocol.TARGET_READER, "app_selection") {
    /**
     * Builds a new params object on each call; both keys are always present.
     */
    override fun jsonObject(): JSONObject =
        JSONObject().put(rpcProtocol.ATTR_TX_ID, transactionId).put("reader_params", readerParams)
}
