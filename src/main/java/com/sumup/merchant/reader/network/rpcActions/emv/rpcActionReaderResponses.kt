/*
 * Builds the reader_responses call: each public constructor fixes the params once, and jsonObject
 * returns them.
 */
package com.sumup.merchant.reader.network.rpcActions.emv

import com.sumup.base.network.serverdriven.cube.rpc.rpcProtocol
import com.sumup.merchant.reader.network.rpcActions.ReaderRpcJson
import com.sumup.merchant.reader.network.rpcActions.rpcAction
import com.sumup.reader.core.model.CardReaderDeviceInfo
import com.sumup.reader.core.model.ReaderResponse
import org.json.JSONObject

/** Passes the reader's responses, or the result of processing them, on to the backend. */
class rpcActionReaderResponses private constructor(private val params: JSONObject) :
    rpcAction(rpcProtocol.TARGET_READER, "reader_responses") {

    /**
     * Raw responses become a string array; a null device info leaves device_info out.
     */
    constructor(transactionId: String, readerResponses: List<ReaderResponse>, deviceInfo: CardReaderDeviceInfo?) :
        this(JSONObject().put(rpcProtocol.ATTR_TX_ID, transactionId)
            .put("reader_responses", ReaderRpcJson.responses(readerResponses))
            .put("device_info", deviceInfo?.let { ReaderRpcJson.deviceInfo(it) }))

    /**
     * Sends an already processed result instead, so params hold only the id and processing_result.
     */
    constructor(transactionId: String, processingResult: JSONObject) :
        this(JSONObject().put(rpcProtocol.ATTR_TX_ID, transactionId).put("processing_result", processingResult))

    /**
     * Returns the same stored object on every call, never a copy.
     */
    override fun jsonObject(): JSONObject = params
}
