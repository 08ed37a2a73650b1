/*
 * Turns reader data into fresh JSON values for the payment actions' params.
 */
package com.sumup.merchant.reader.network.rpcActions

import com.sumup.reader.core.model.CardReaderDeviceInfo
import com.sumup.reader.core.model.ReaderResponse
import com.sumup.reader.core.utils.HexUtils
import org.json.JSONArray
import org.json.JSONObject

/** JSON forms of reader data in the payment actions' params. */
internal object ReaderRpcJson {
    /**
     * One HexUtils.bsToString string per response, in list order; an empty list gives an empty
     * array.
     */
    fun responses(readerResponses: List<ReaderResponse>): JSONArray =
        JSONArray(readerResponses.map { HexUtils.bsToString(it.bytes) })

    /**
     * JSONObject.put removes a key given null, so a null connection mode omits connection_mode.
     */
    fun deviceInfo(info: CardReaderDeviceInfo): JSONObject =
        JSONObject()
            .put("serial_number", info.serialNumber)
            .put("firmware_version", info.firmwareVersionString)
            .put("battery_level", info.batteryLevel)
            .put("device_name", info.deviceName)
            .put("connection_mode", info.connectionMode?.name)
}
