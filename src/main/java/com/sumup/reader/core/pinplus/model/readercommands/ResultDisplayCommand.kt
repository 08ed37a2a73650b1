/*
 * Builds a five-byte request telling the reader to show an approved or declined text for
 * timeoutSec seconds, then wraps it with SecppUtils.assembleUnprotectedMessage. The finished
 * message is computed once in init and exposed as bytes.
 */
package com.sumup.reader.core.pinplus.model.readercommands

import com.sumup.reader.core.model.ReaderCommandType
import com.sumup.reader.core.pinplus.OnReaderResponse
import com.sumup.reader.core.pinplus.util.SecppUtils
import java.io.ByteArrayOutputStream

/**
 * Constructs the request for the reader to display if the payment was approved or declined to the user
 * for a certain amount of time.
 */
class ResultDisplayCommand(approved: Boolean, timeoutSec: Byte, callback: OnReaderResponse) :
    BaseReaderCommand(
        commandType = ReaderCommandType.ResultDisplay,
        callback = callback,
    ) {
    val bytes: ByteArray

    init {
        val resultDisplay = ByteArrayOutputStream().use { baos ->
            baos.write(RESULT_DISPLAY_MID.toInt())
            baos.write(RESULT_DISPLAY_CID.toInt())
            baos.write(if (approved) TXT_REF_TAG_APPROVED.toInt() else TXT_REF_TAG_DECLINED.toInt())
            baos.write(NO_CARD_CHECK.toInt())
            // ByteArrayOutputStream.write keeps only the low eight bits, so negative bytes such as
            // the 0xC3 tag or a timeout above 127 keep their bit pattern after toInt().
            baos.write(timeoutSec.toInt())
            baos.toByteArray()
        }

        this.bytes = SecppUtils.assembleUnprotectedMessage(resultDisplay)
    }

    companion object {
        private const val MILLIS_IN_A_SECOND = 1000
        /**
         * 3 * 1000 = 3000 ms.
         */
        const val TRANSPORT_COMMAND_TIMEOUT_MILLIS: Int = 3 * MILLIS_IN_A_SECOND
        const val SECPP_COMMAND_TIMEOUT: Byte = 3

        private const val RESULT_DISPLAY_MID: Byte = 0x01
        private const val RESULT_DISPLAY_CID: Byte = 0x0A
        private const val TXT_REF_TAG_APPROVED: Byte = 0xC3.toByte()
        private const val TXT_REF_TAG_DECLINED: Byte = 0xC7.toByte()
        private const val NO_CARD_CHECK: Byte = 0x00
    }
}
