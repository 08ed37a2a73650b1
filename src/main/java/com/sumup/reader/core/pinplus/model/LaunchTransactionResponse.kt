/*
 * Parses a reader's reply to a launch-transaction command and builds two follow-up reply messages
 * from it. Calling the instance with a ReaderResponse runs parse. parse unwraps the payload,
 * checks the MID/CID pair and reads a 16-bit status. It then walks a TLV tree with up to three
 * levels: top level, the F1 disposition, and the FF11 outcome summary inside it. The values it
 * finds go into private fields. From those fields it builds initTrxResponse and
 * getTrxDataResponse, using either the contact or contactless layout, or an error layout. Getters
 * expose the card data. isOfflineApproved combines the outcome-result check with the CVM check.
 * Fields are only ever assigned, never reset, so values from one parse survive into the next.
 */
package com.sumup.reader.core.pinplus.model

import com.sumup.android.logging.Log
import com.sumup.reader.core.model.ReaderResponse
import com.sumup.reader.core.pinplus.util.SecppUtils
import com.sumup.reader.core.utils.HexUtils
import com.sumup.reader.core.utils.tlv.ConstructedObject
import com.sumup.reader.core.utils.tlv.Parser
import com.sumup.reader.core.utils.tlv.PrimitiveObject

class LaunchTransactionResponse {
    companion object {
        /**
         * Status words are compared with the 16-bit value read at offsets 2–3 of the unprotected
         * payload, and only STATUS_OK counts as success. ERR_NOT_ALLOWED is public and becomes the
         * status of the built get-transaction-data reply whenever the reader reports an error.
         */
        private const val STATUS_OK: UInt = 0x0000u
        private const val STATUS_ERR: UInt = 0xFF00u
        private const val STATUS_ERR_CANCELED: UInt = 0xFFE0u
        private const val STATUS_ERR_TIMEOUT: UInt = 0xFFFEu
        const val ERR_NOT_ALLOWED: UInt = 0xFF4Du
        private const val STATUS_ERR_PIN_TIMEOUT: UInt = 0xBFFCu
        /**
         * The LAUNCH_TRX pair is checked against the incoming reply. The INIT_TRX and GET_TRX_DATA
         * pairs head the messages this class builds.
         */
        private const val LAUNCH_TRX_MID: Byte = 0x01
        private const val LAUNCH_TRX_CID: Byte = 0x1F
        private const val LAUNCH_TRX_PAYLOAD_MIN_SIZE = 0x04
        private const val TLV_DATA_LENGTH_LENGTH = 2
        private const val INIT_TRX_MID: Byte = 0x01
        private const val INIT_TRX_CID: Byte = 0x11
        private const val GET_TRX_DATA_MID: Byte = 0x01
        private const val GET_TRX_DATA_CID: Byte = 0x12

        /**
         * handleCardStatuses compares the card status by content against these two values to
         * choose the contact or contactless build path. Any other value makes parsing fail.
         */
        private val CONTACT_POWERED_ON_AVAILABLE = byteArrayOf(0x43, 0x00)
        private val CONTACTLESS = byteArrayOf(0x20, 0x00)

        /**
         * These are top-level tags read in parseTlvData. D1 holds ready-made get-transaction-data
         * bytes, and F1 is a constructed object that contains the FF11 outcome summary.
         */
        private const val TAG_PROTECTED_RESPONSE = 0xD1
        private const val TAG_TRX_DISPOSITION = 0xF1
        private const val TAG_OUTCOME_SUMMARY = 0xFF11

        /**
         * Leaf tags inside the outcome summary. Scheme A and scheme B both write cardScheme, so
         * whichever appears later in the data wins.
         */
        private const val TAG_CARD_SCHEME_A = 0x9F12
        private const val TAG_CARD_SCHEME_B = 0x50
        private const val TAG_BIN = 0x9F0C
        private const val TAG_TRUNCATED_PAN = 0xCE
        private const val TAG_CVM = 0xC2
        private const val TAG_OUTCOME_RESULT = 0xC1
        private const val TAG_CLESS_KERNEL_ID = 0xDF810C

        /**
         * Leaf tags read directly inside the F1 disposition object.
         */
        private const val TAG_CARD_STATUS = 0xDF11
        private const val TAG_ATR = 0xDF12
        private const val TAG_KSN = 0xDF13

        /**
         * parse needs at least 4 bytes of unprotected payload: 2 for MID/CID plus 2 for the
         * status.
         */
        private const val MID_CID_LENGTH = 2
        private const val STATUS_CODE_LENGTH = 2

        /**
         * Possible values of the outcome result byte. Only 0x00 and 0x04 are in
         * approvedOutcomeResultList.
         */
        const val OUTCOME_ONLINE_REQUEST: Byte = 0x00
        const val OUTCOME_DECLINED: Byte = 0x01
        const val OUTCOME_TRY_ANOTHER_INTERFACE: Byte = 0x02
        const val OUTCOME_ABORTED: Byte = 0x02
        const val OUTCOME_OFFLINE_APPROVED: Byte = 0x04
        const val OUTCOME_CARD_READER_OK: Byte = 0x05

        /**
         * Possible CVM byte values. Every one except CVM_ONLINE_PIN is in acceptableCvmList.
         */
        const val CVM_NO_PREFERENCE: Byte = 0x00
        const val CVM_ONLINE_PIN: Byte = 0x01
        const val CVM_CONFIRMATION_CODE_VERIFIED: Byte = 0x02
        const val CVM_ONLINE_OBTAIN_SIGNATURE: Byte = 0x03
        const val CVM_NO_CVM: Byte = 0x04
    }

    /**
     * Starts as STATUS_ERR, so isStatusOkay is false until parse has read a real status word.
     */
    var status: UInt = STATUS_ERR
        private set

    /**
     * Both are null until parse runs. On a successful status, getTrxDataResponse is set only if a
     * D1 tag is present.
     */
    var initTrxResponse: ByteArray? = null
    var getTrxDataResponse: ByteArray? = null
    /**
     * Each field is filled only when its tag is seen.
     */
    private var cardBin: ByteArray? = null
    private var cardLast4digits: ByteArray? = null
    private var cardScheme: ByteArray? = null
    private var cvm: Byte? = null
    private var outcomeResult: Byte? = null

    private var cardStatus: ByteArray? = null
    private var kernelId: Byte? = null
    private var atr: ByteArray? = null
    private var ksn: ByteArray? = null

    /**
     * Appends a 2-byte length, then the serialized kernel-id TLV. ByteArrayOutputStream.write(Int)
     * keeps only the low 8 bits, so writing len shr 8 and then len gives the high byte first; for
     * example, len 4 becomes 00 04. With no kernel id, it appends just 00 00.
     */
    private fun writeKernelIdToPayload(
        kernelId: Byte?,
        payload: java.io.ByteArrayOutputStream
    ) {
        if (kernelId == null) {
            payload.write(byteArrayOf(0x00, 0x00))
            return
        }

        val tlvObject = PrimitiveObject(TAG_CLESS_KERNEL_ID, byteArrayOf(kernelId))
        val len = tlvObject.objectLength
        payload.write(len shr 8)
        payload.write(len)
        payload.write(tlvObject.serialize())
    }

    /**
     * Layout: INIT_TRX MID/CID, two zero bytes, card status, then the ATR with its 2-byte length,
     * then the KSN with its 2-byte length, and finally a closing 00 00.
     */
    private fun constructContactInitTransactionResponse(
        cardStatus: ByteArray,
        ksn: ByteArray,
        atr: ByteArray,
    ): ByteArray {
        val payload = java.io.ByteArrayOutputStream()
        payload.write(INIT_TRX_MID.toInt())
        payload.write(INIT_TRX_CID.toInt())
        payload.write(byteArrayOf(0x00, 0x00))
        payload.write(cardStatus)

        // An empty ATR is left out entirely, length included. The KSN below always gets its
        // length, even 00 00.
        if (atr.isNotEmpty()) {
            payload.write(atr.size shr 8)
            payload.write(atr.size)
            payload.write(atr)
        }

        payload.write(ksn.size shr 8)
        payload.write(ksn.size)
        if (ksn.isNotEmpty()) {
            payload.write(ksn)
        }
        payload.write(0x00)
        payload.write(0x00)

        return SecppUtils.assembleUnprotectedMessage(
            payload = payload.toByteArray()
        )
    }

    /**
     * Same head as the contact layout, except a zero length (00 00) takes the place of the ATR
     * block. After the KSN block comes the kernel-id block from writeKernelIdToPayload instead of
     * a closing 00 00.
     */
    private fun constructContactlessInitTransactionResponse(
        cardStatus: ByteArray,
        ksn: ByteArray,
        cLessKernelId: Byte?,
    ): ByteArray {
        val payload = java.io.ByteArrayOutputStream()
        payload.write(INIT_TRX_MID.toInt())
        payload.write(INIT_TRX_CID.toInt())
        payload.write(byteArrayOf(0x00, 0x00))
        payload.write(cardStatus)
        payload.write(byteArrayOf(0x00, 0x00))
        payload.write(ksn.size shr 8)
        payload.write(ksn.size)
        if (ksn.isNotEmpty()) {
            payload.write(ksn)
        }
        writeKernelIdToPayload(cLessKernelId, payload)

        return SecppUtils.assembleUnprotectedMessage(
            payload = payload.toByteArray()
        )
    }

    /**
     * A null outcomeResult is not in this list, so a missing outcome is never treated as approved.
     */
    private val approvedOutcomeResultList: List<Byte> =
        listOf(OUTCOME_ONLINE_REQUEST, OUTCOME_OFFLINE_APPROVED)

    /**
     * A null cvm is not in this list, so a missing CVM makes isCvmAcceptable false.
     */
    private val acceptableCvmList: List<Byte> = listOf(
        CVM_NO_CVM,
        CVM_CONFIRMATION_CODE_VERIFIED,
        CVM_ONLINE_OBTAIN_SIGNATURE,
        CVM_NO_PREFERENCE,
    )

    /**
     * The && short-circuits: when the outcome is not approved, the CVM check and its log are
     * skipped. The also block logs only the CVM result; for example, outcome 0x04 with cvm 0x01
     * logs false.
     */
    fun isOfflineApproved(): Boolean =
        isApprovedByTheReader() && isCvmAcceptable().also {
            Log.d("Transaction is offline approved: $it")
        }

    private fun isCvmAcceptable(): Boolean = acceptableCvmList
        .contains(cvm).also {
            if (!it) {
                Log.w("CVM is not acceptable, cvm: $cvm")
            }
        }

    /**
     * The bytes are decoded as US-ASCII text, whereas the BIN and last digits go through
     * HexUtils.bsToString.
     */
    fun getCardScheme(): String? = cardScheme?.let { String(it, Charsets.US_ASCII) }

    fun getCvm(): Byte? = cvm

    fun getCardBin(): String? = cardBin?.let { HexUtils.bsToString(it) }

    val cardLast4Digits: String?
        get() = cardLast4digits?.let { HexUtils.bsToString(it) }

    val isStatusOkay: Boolean
        get() = status == STATUS_OK

    /**
     * Runs parse on the raw response bytes. Malformed input raises CardReaderParseErrorException.
     */
    operator fun invoke(readerResponse: ReaderResponse) {
        val payload = readerResponse.bytes
        parse(payload)
    }

    private fun parse(payload: ByteArray) {
        // Header checks and TLV parsing work on the unwrapped bytes. The exceptions and
        // handleCardStatuses receive the original payload instead.
        val unprotectedPayload = SecppUtils.parseUnprotectedMessage(payload)
        Log.d("Transaction payload: ${HexUtils.bsToString(unprotectedPayload)}")
        if (unprotectedPayload.size < MID_CID_LENGTH + STATUS_CODE_LENGTH) {
            throw CardReaderParseErrorException(
                "Payload too small to contain MID/CID and status code: ${unprotectedPayload.size}",
                payload
            )
        }

        val mid = unprotectedPayload[0]
        val cid = unprotectedPayload[1]
        if (mid != LAUNCH_TRX_MID || cid != LAUNCH_TRX_CID) {
            throw CardReaderParseErrorException(
                "Bad LaunchTransaction MID/CID: %02x/%02x".format(mid, cid),
                payload
            )
        }
        // The status word comes from offsets 2 and 3, combined by SecppUtils.uint16FromBytes.
        var currentOffset = MID_CID_LENGTH
        status = SecppUtils.uint16FromBytes(
            unprotectedPayload[currentOffset],
            unprotectedPayload[currentOffset + 1]
        )
        val readerLaunchTrxStatusCodeBytes =
            SecppUtils.uint16ToByteArray(status)
        Log.d(
            "Transaction status: reader Launch Transaction status = ${
                HexUtils.bsToString(readerLaunchTrxStatusCodeBytes)
            }"
        )

        currentOffset += STATUS_CODE_LENGTH
        // Only a successful reply carries a 2-byte TLV length. On an error status, TLV parsing
        // starts right after the status word. The length is used only to reject zero, not to limit
        // how far the parse reads.
        if (isStatusOkay) {
            Log.d("Transaction payload size: ${unprotectedPayload.size}")
            if (unprotectedPayload.size - currentOffset < TLV_DATA_LENGTH_LENGTH) {
                throw CardReaderParseErrorException(
                    "No tlv data length in LaunchTransaction response",
                    payload
                )
            }

            val tlvDataSize = SecppUtils.uint16FromBytes(
                unprotectedPayload[currentOffset],
                unprotectedPayload[currentOffset + 1]
            )
            if (tlvDataSize == 0u) {
                throw CardReaderParseErrorException(
                    "No tlv data in LaunchTransaction response",
                    payload
                )
            }
            currentOffset += TLV_DATA_LENGTH_LENGTH
        }

        // TLV parsing runs for both outcomes. On an error status, any D1 value it stores in
        // getTrxDataResponse is replaced by the error branch below.
        parseTlvData(unprotectedPayload, currentOffset)

        if (isStatusOkay) {
            handleCardStatuses(payload, cardStatus)
        } else {
            // The init reply echoes the reader's own status, while the get-transaction-data reply
            // always carries ERR_NOT_ALLOWED.
            initTrxResponse = constructInitTransactionResponseForErrorStatus(
                SecppUtils.uint16ToByteArray(status)
            )
            getTrxDataResponse = constructGetTransactionDataForErrorStatus(
                SecppUtils.uint16ToByteArray(ERR_NOT_ALLOWED)
            )
        }
    }

    private fun handleCardStatuses(
        readerResponse: ByteArray,
        cardStatus: ByteArray?
    ) {
        // contentEquals on a null cardStatus returns false, so a missing card status falls through
        // to the else branch and throws.
        when {
            cardStatus.contentEquals(CONTACT_POWERED_ON_AVAILABLE) -> {
                handleResponseForContact(readerResponse)
            }

            cardStatus.contentEquals(CONTACTLESS) -> {
                handleResponseForContactless(readerResponse)
            }

            else -> {
                throw CardReaderParseErrorException(
                    "Unknown card status: ${HexUtils.bsToString(cardStatus)}"
                )
            }
        }
    }

    private fun handleResponseForContact(
        readerResponseBytes: ByteArray,
    ) {
        // The contact path requires ATR and KSN tags in the disposition. It has no mandatory-field
        // check first, so if either is absent, !! throws a NullPointerException.
        initTrxResponse = constructContactInitTransactionResponse(
            cardStatus = cardStatus!!,
            ksn = ksn!!,
            atr = atr!!,
        )
        val initTrxResponseP =initTrxResponse
        if (initTrxResponseP == null || initTrxResponseP.size < MID_CID_LENGTH) {
            return
        }
        // Carry the byte at offset 2 of the reader response over into the built response
        initTrxResponseP[MID_CID_LENGTH] =
            readerResponseBytes[MID_CID_LENGTH]
    }

    /**
     * Error layout: the INIT_TRX MID/CID followed directly by the 2-byte status, with no card
     * data.
     */
    private fun constructInitTransactionResponseForErrorStatus(
        errorStatus: ByteArray
    ): ByteArray {
        val payload = java.io.ByteArrayOutputStream()
        payload.write(INIT_TRX_MID.toInt())
        payload.write(INIT_TRX_CID.toInt())
        payload.write(errorStatus)

        return SecppUtils.assembleUnprotectedMessage(
            payload = payload.toByteArray()
        )
    }

    /**
     * Same error layout as the init reply, headed by the GET_TRX_DATA MID/CID instead.
     */
    private fun constructGetTransactionDataForErrorStatus(
        errorStatus: ByteArray
    ): ByteArray {
        val payload = java.io.ByteArrayOutputStream()
        payload.write(GET_TRX_DATA_MID.toInt())
        payload.write(GET_TRX_DATA_CID.toInt())
        payload.write(errorStatus)

        return SecppUtils.assembleUnprotectedMessage(
            payload = payload.toByteArray()
        )
    }

    private fun handleResponseForContactless(
        readerResponseBytes: ByteArray,
    ) {
        // cardStatus is known non-null here, because handleCardStatuses matched it against
        // CONTACTLESS.
        if (isAnyMandatoryFieldNull()) {
            throw CardReaderParseErrorException(
                "One or more mandatory fields missing in Launch Transaction response:\n(cardStatus = ${
                    HexUtils.bsToString(cardStatus)
                }, ksn = ${
                    HexUtils.bsToString(ksn)
                }, outcomeResult = ${
                    outcomeResult
                })",
                readerResponseBytes,
            )
        }
        // An online-request outcome also needs a CVM, because isOfflineApproved and callers depend
        // on it for that case.
        if (outcomeResult == OUTCOME_ONLINE_REQUEST && cvm == null) {
            throw CardReaderParseErrorException("CVM must be present when outcome is online request")
        }
        initTrxResponse = constructContactlessInitTransactionResponse(
            cardStatus = cardStatus!!,
            ksn = ksn!!,
            cLessKernelId = kernelId
        )
        val initTrxResponseP =initTrxResponse
        if (initTrxResponseP == null || initTrxResponseP.size < MID_CID_LENGTH) {
            return
        }
        initTrxResponseP[MID_CID_LENGTH] =
            readerResponseBytes[MID_CID_LENGTH]
    }

    /**
     * KSN and outcome result are the only fields checked. cardStatus is excluded because reaching
     * the contactless path already proves it is present.
     */
    private fun isAnyMandatoryFieldNull(): Boolean {
        return ksn == null || outcomeResult == null
    }

    private fun parseTlvData(payload: ByteArray, startOffset: Int) {
        // The parser result is asserted non-null. An F1 object is cast to ConstructedObject, so a
        // primitive F1 would throw ClassCastException.
        val objects = Parser.parse(payload, startOffset)!!
        for (obj in objects) {
            when (obj.tagAsInteger) {
                TAG_PROTECTED_RESPONSE -> {
                    Log.d("protected response: " + HexUtils.bsToString(obj.valueBytes))
                    getTrxDataResponse = obj.valueBytes
                }

                TAG_TRX_DISPOSITION -> {
                    parseTrxDisposition(obj as ConstructedObject)
                }

                else -> {
                    Log.d("Skipping tag ${HexUtils.bsToString(obj.tag)}")
                }
            }
        }
    }

    /**
     * A repeated tag overwrites the earlier value, because each match simply reassigns its field.
     */
    private fun parseTrxDisposition(tlvObj: ConstructedObject) {
        for (obj in tlvObj.valueVector) {
            when (obj.tagAsInteger) {
                TAG_ATR -> {
                    atr = obj.valueBytes
                }

                TAG_CARD_STATUS -> {
                    cardStatus = obj.valueBytes
                }

                TAG_KSN -> {
                    ksn = obj.valueBytes
                }

                TAG_OUTCOME_SUMMARY -> {
                    parseOutcomeSummary(obj as ConstructedObject)
                }

                else -> {
                    Log.d("Skipping tag in trx disposition ${HexUtils.bsToString(obj.tag)}")
                }
            }
        }
    }

    /**
     * For CVM, outcome result and kernel id, only the first value byte is kept, so an empty value
     * throws an index error.
     */
    private fun parseOutcomeSummary(tlvObj: ConstructedObject) {
        for (obj in tlvObj.valueVector) {
            when (obj.tagAsInteger) {
                TAG_CARD_SCHEME_A -> {
                    cardScheme = obj.valueBytes
                }

                TAG_CARD_SCHEME_B -> {
                    cardScheme = obj.valueBytes
                }

                TAG_BIN -> {
                    cardBin = obj.valueBytes
                }

                TAG_TRUNCATED_PAN -> {
                    cardLast4digits = obj.valueBytes
                }

                TAG_CVM -> {
                    cvm = obj.valueBytes[0]
                }

                TAG_OUTCOME_RESULT -> {
                    outcomeResult = obj.valueBytes[0]
                }

                TAG_CLESS_KERNEL_ID -> {
                    kernelId = obj.valueBytes[0]
                }

                else -> {
                    Log.d("Skipping tag in outcome summary ${HexUtils.bsToString(obj.tag)}")
                }
            }
        }
    }

    /**
     * Setting cvm or outcomeResult changes what isOfflineApproved reports afterwards. A later
     * parse overwrites the value again only if the matching tag appears.
     */
    fun setCvm(cvm: Byte?) {
        this.cvm = cvm
    }

    fun getOutcomeResult(): Byte? = outcomeResult

    fun setOutcomeResult(outcomeResult: Byte?) {
        this.outcomeResult = outcomeResult
    }

    /**
     * Checks the current outcomeResult against approvedOutcomeResultList and logs a warning when
     * it is not approved, including when it is null.
     */
    private fun isApprovedByTheReader(): Boolean = approvedOutcomeResultList
        .contains(this.outcomeResult).also {
            if (!it) {
                Log.w("Outcome result is declined by the reader: ${this.outcomeResult}")
            }
        }
}
