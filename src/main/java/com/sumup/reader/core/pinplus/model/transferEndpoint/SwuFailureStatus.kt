/*
 * Maps a byte array to a failure status by comparing its integer value with each entry's two-byte
 * code.
 */
package com.sumup.reader.core.pinplus.model.transferEndpoint

import com.sumup.reader.core.utils.HexUtils

enum class SwuFailureStatus(val value: Int) {
    NO_ENDPOINT_REGISTERED(0xFC05),
    NO_ENDPOINT_BLOCK_AVAILABLE(0xFC06),
    UNKNOWN(0xFFFF);

    companion object {
        fun fromValue(value: ByteArray): SwuFailureStatus {
            val intValue = HexUtils.binaryBsToInt(value)
            val correspondingValue = entries.firstOrNull { it.value == intValue }
            // Values that match no entry fall back to UNKNOWN.
            return correspondingValue ?: UNKNOWN
        }
    }


}
