/*
 * Builds the reader's tip-entry request as a byte payload. The payload is assembled once in the
 * constructor by joining hex-string constants with the hex-encoded total and, when rates are
 * given, three calculated rate amounts. With no rates, the fixed-amount header and the preset tip
 * block are used. With rates, a longer header is used and three rate entries follow the total. The
 * result is exposed through payload, along with the exported timeout.
 */
package com.sumup.reader.core.pinplus.model.readercommands

import com.sumup.reader.core.model.ReaderCommandType
import com.sumup.reader.core.pinplus.OnReaderResponse
import com.sumup.reader.core.utils.HexUtils

class EnterTipCommand(
    totalAmount: Int,
    private val calculatedRates: IntArray?,
    callback: OnReaderResponse,
) : BaseReaderCommand(ReaderCommandType.Tip, callback) {

    companion object {
        private const val MIN_LENGTH_TOTAL = 4
        private const val MAX_LENGTH_TOTAL = 4

        private const val MODULE_ID = "01"
        private const val COMMAND_ID = "1D"
        private const val PLACEHOLDER_SEQUENCE_NUMBER = "00"

        private const val MESSAGE_TYPE_AND_LENGTH_FOR_FIXED_AMOUNT = "001E"

        private const val MESSAGE_TYPE_AND_LENGTH_FOR_CALCULATED_RATES = "002D"
        private const val TLV_DATA_LENGTH_FOR_CALCULATED_RATES = "0029"
        private const val TOTAL_AMOUNT_TAG_AND_LENGTH = "C004"

        private const val TLV_DATA_LENGTH_FOR_FIXED_TIP_AMOUNT = "001A"
        private const val FIXED_TIP_AMOUNTS = "E112C50400000064C504000000C8C5040000012C"

        // Security BUFFER
        private const val TIMEOUT_ENTER_TIP_COMMAND_DEFAULT_MS = 60000
        private const val TIMEOUT_ENTER_TIP_COMMAND_SECURITY_BUFFER_MS = 5000
        /**
         * The 60000 ms default plus the 5000 ms buffer gives 65000 ms.
         */
        const val TIMEOUT_ENTER_TIP_COMMAND_MS = TIMEOUT_ENTER_TIP_COMMAND_DEFAULT_MS + TIMEOUT_ENTER_TIP_COMMAND_SECURITY_BUFFER_MS
    }

    val payload: ByteArray

    init {
        // Rate entries are spliced in at three fixed positions, so only null or exactly three
        // values are accepted; any other size throws before the payload is built.
        if (calculatedRates != null && calculatedRates.size != 3) {
            throw IllegalStateException("Only supporting fixed size of 3. Code edition necessary for more flexibility.")
        }
        // Min and max length are both 4, so the total always fills a four-byte field in the hex
        // string.
        val totalAmountHexStr = HexUtils.bsToString(HexUtils.intToBinaryBs(totalAmount, MIN_LENGTH_TOTAL, MAX_LENGTH_TOTAL, true))
        if (calculatedRates == null) {
            payload = HexUtils.stringToBytes(
            MESSAGE_TYPE_AND_LENGTH_FOR_FIXED_AMOUNT + PLACEHOLDER_SEQUENCE_NUMBER + MODULE_ID + COMMAND_ID +
                    TLV_DATA_LENGTH_FOR_FIXED_TIP_AMOUNT + TOTAL_AMOUNT_TAG_AND_LENGTH + totalAmountHexStr + FIXED_TIP_AMOUNTS)
        } else {
            payload = HexUtils.stringToBytes(
            MESSAGE_TYPE_AND_LENGTH_FOR_CALCULATED_RATES + PLACEHOLDER_SEQUENCE_NUMBER + MODULE_ID + COMMAND_ID +
                    TLV_DATA_LENGTH_FOR_CALCULATED_RATES + TOTAL_AMOUNT_TAG_AND_LENGTH +
                    totalAmountHexStr + "E021EA09C3010AC404" + getCalculatedRateForIndex(0) +
                    "EA09C3010FC404" + getCalculatedRateForIndex(1) +
                    "EA09C30114C404" + getCalculatedRateForIndex(2))
        }
    }

    /**
     * Encodes rate i in the same four-byte field as the total. The fallback of 0 is not reached
     * from init, which only calls this when rates are present.
     */
    private fun getCalculatedRateForIndex(i: Int): String {
        return HexUtils.bsToString(
            HexUtils.intToBinaryBs(
                calculatedRates?.get(i) ?: 0,
                MIN_LENGTH_TOTAL,
                MAX_LENGTH_TOTAL,
                true
            )
        )
    }
}
