/*
 * Maps a byte array to an endpoint state by matching its integer value, as computed by
 * HexUtils.binaryBsToInt, against each entry's code.
 */
package com.sumup.reader.core.pinplus.model.transferEndpoint

import com.sumup.reader.core.utils.HexUtils

enum class SwuEndpointInfo(val value: Int) {
    IDLE(0x01),
    DOWNLOADING(0x02),
    READY_TO_INSTALL(0x03),
    UNKNOWN(0xFF);


    companion object {

        fun fromValue(value: ByteArray?): SwuEndpointInfo {
            val intValue = HexUtils.binaryBsToInt(value)
            val correspondingValue = entries.firstOrNull { it.value == intValue }
            // Any integer that matches no code, such as 0x04, yields UNKNOWN.
            return correspondingValue ?: UNKNOWN
        }
    }
}
