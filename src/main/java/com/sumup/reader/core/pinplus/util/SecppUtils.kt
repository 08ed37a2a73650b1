package com.sumup.reader.core.pinplus.util

import com.sumup.android.logging.Log
import com.sumup.reader.core.pinplus.model.CardReaderParseErrorException
import com.sumup.reader.core.utils.HexUtils
import java.nio.ByteBuffer
import java.util.Arrays

object SecppUtils {

    private const val PAYLOAD_MAX_SIZE = 256 * 256 - 1

    private const val UNPROTECTED_HEADER_LENGTH = 3

    /**
     * Builds a 3-byte header of length high, length low and a fixed sequence byte, then the
     * payload.
     */
    fun assembleUnprotectedMessage(payload: ByteArray): ByteArray {
        // The bound keeps the full size within the 16 bits carried by the two length bytes.
        if (payload.size > PAYLOAD_MAX_SIZE) {
            throw RuntimeException("Payload cannot be more than PAYLOAD_MAX_SIZE = $PAYLOAD_MAX_SIZE")
        }

        // For 300 bytes, high is 1 and low is 44, giving header bytes 0x01 0x2C.
        val lengthHigh = payload.size shr 8 // upper bits of the length
        val lengthLow = payload.size and 0xFF // 8 bits - get lowest 8 bits
        Log.d("payloadLength = ${payload.size}")
        Log.v("lengthHigh = $lengthHigh, lengthLow = $lengthLow")

        val buffer = ByteBuffer.allocate(payload.size + UNPROTECTED_HEADER_LENGTH)
        buffer.put(lengthHigh.toByte())
        buffer.put(lengthLow.toByte())
        buffer.put(0xFF.toByte())  // sequence number byte

        // put payload in message
        buffer.put(payload)

        Log.d("generated message: " + HexUtils.bsToString(buffer.array(), false))
        return buffer.array()
    }

    /**
     * Converts a binary value to BCD via division arithmetic.
     *
     * @param binary binary value to convert.
     * @return BCD value or 0xFF if the value is 100 or more.
     */
    fun bcdFromBinary(binary: UInt): UInt {
        // check if binary is too high for valid BCD conversion
        return if (binary >= 100u) {
            return 0xFFu
        } else {
            val high = binary / 10u
            val low = binary - high * 10u
            (high shl 4) or low
        }
    }

    fun parseUnprotectedMessage(message: ByteArray): ByteArray {
        // Checked before reading the header bytes at indexes 0 to 2.
        if (message.size < UNPROTECTED_HEADER_LENGTH) {
            throw CardReaderParseErrorException("Bad response length ${message.size}", message)
        }

        if (message.isProtected(false)) {
            throw CardReaderParseErrorException("Cannot parse protected message", message)
        }

        // 16 bits
        val payloadLength = uint16FromBytes(message[0], message[1])
        Log.v("lengthHigh = ${HexUtils.bsToString(byteArrayOf(message[0]))},lengthLow = ${HexUtils.bsToString(byteArrayOf(message[1]))}")
        Log.d("payloadLength = $payloadLength")

        // The stated length must equal exactly the bytes after the header. Both truncated and
        // trailing data are rejected.
        if (payloadLength != (message.size - UNPROTECTED_HEADER_LENGTH).toUInt()) {
            throw CardReaderParseErrorException("Bad payload length or data missing. expected: $payloadLength, received: ${message.size - UNPROTECTED_HEADER_LENGTH}", message)
        }

        // 8 bits
        val sequenceNumber = message[2]
        Log.d("seqNo = $sequenceNumber")

        // Returns a copy without the header, so changes to the result do not affect the message.
        return Arrays.copyOfRange(message, UNPROTECTED_HEADER_LENGTH, message.size).also {
            Log.d("parsed payload: ${HexUtils.bsToString(it, false)}")
        }
    }

    fun uint16FromBytes(byteHigh: Byte, byteLow: Byte): UInt {
        // beware of signedness, 0xFF -> uByte is 255, but signed Byte is -1
        return ((byteHigh.toUInt() and 0xFFu) shl 8) or (byteLow.toUInt() and 0xFFu)
    }

    // Converts the lower 16 bits of the value to a big-endian byte array
    fun uint16ToByteArray(value: UInt): ByteArray {
        return byteArrayOf(
            (value shr 8 and 0xFFu).toByte(),
            (value and 0xFFu).toByte()
        )
    }

}
