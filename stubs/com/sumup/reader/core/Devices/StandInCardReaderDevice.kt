package com.sumup.reader.core.Devices

import com.sumup.merchant.reader.models.Reader
import com.sumup.reader.core.model.CardReaderDeviceInfo
import com.sumup.reader.core.model.ConnectionMode
import com.sumup.reader.core.model.ReaderResponse
import com.sumup.reader.core.pinplus.model.LaunchTransactionResponse
import com.sumup.reader.core.pinplus.model.readercommands.BaseReaderCommand
import com.sumup.reader.core.pinplus.model.readercommands.LaunchTransactionCommand
import com.sumup.reader.core.pinplus.util.SecppUtils
import com.sumup.reader.core.utils.HexUtils
import com.sumup.reader.core.utils.tlv.ConstructedObject
import com.sumup.reader.core.utils.tlv.PrimitiveObject

/**
 * Stand-in for a PIN+ family card reader, a device that is not rebuilt: it answers the SDK's
 * reader commands as the reader does, for the card presented to it. The reader asks for an
 * online authorisation of the card unless it is told to decline it ([declineCard]). The reader in
 * range ([inRange]) is the one a Bluetooth discovery finds; pairing with it gives its model
 * ([type]) and a crypto header for offline payments.
 */
class StandInCardReaderDevice(
    private val cardScheme: String = "VISA",
    private val cardLast4Digits: String = "4242",
) : CardReaderDevice(DeviceId("stand-in-reader", ConnectionMode.BLUETOOTH_SMART)) {

    /** Whether the reader declines the card presented for the next transaction. */
    var declineCard = false

    /** The presented card's BIN (its first six digits). */
    var cardBin = "520000"

    /** The reader model it presents as, and its main software version. */
    var type = Reader.Type.PIN_PLUS
    var softwareVersion = "1.0.0"

    /** Whether a transaction waits for its card until [presentCard]; else the card is there at once. */
    var waitForCard = false
    private var waiting: LaunchTransactionCommand? = null

    /** The crypto header its pairing hands out, for the next offline transaction. */
    val cryptoHeader = java.util.UUID.randomUUID().toString().replace("-", "").uppercase()

    override fun sendCommand(command: BaseReaderCommand) {
        when (command) {
            is LaunchTransactionCommand -> if (waitForCard) waiting = command else answer(command)
            else -> command.callback.onError("Command ${command.commandType} not supported by the reader")
        }
    }

    /** The card is presented to the transaction waiting for one. */
    fun presentCard() = waiting?.let { waiting = null; answer(it) }

    private fun answer(command: LaunchTransactionCommand) = command.callback.onResponse(ReaderResponse(cardPresented()))

    override fun getDeviceInfo() = CardReaderDeviceInfo(
        deviceId, 100, "STANDIN0001", softwareVersion, 100, 100, null, "Stand-in reader",
        ConnectionMode.BLUETOOTH_SMART, false, null,
    )

    /** The reader's LaunchTransaction answer: the contactless card's outcome summary. */
    private fun cardPresented(): ByteArray {
        val outcome = ConstructedObject(TAG_OUTCOME_SUMMARY).apply {
            appendVal(PrimitiveObject(TAG_CARD_SCHEME, cardScheme.toByteArray(Charsets.US_ASCII)))
            appendVal(PrimitiveObject(TAG_BIN, HexUtils.stringToBytes(cardBin)))
            appendVal(PrimitiveObject(TAG_TRUNCATED_PAN, HexUtils.stringToBytes(cardLast4Digits)))
            appendVal(PrimitiveObject(TAG_CVM, byteArrayOf(LaunchTransactionResponse.CVM_NO_CVM)))
            val result = if (declineCard) LaunchTransactionResponse.OUTCOME_DECLINED else LaunchTransactionResponse.OUTCOME_ONLINE_REQUEST
            appendVal(PrimitiveObject(TAG_OUTCOME_RESULT, byteArrayOf(result)))
        }
        val disposition = ConstructedObject(TAG_TRX_DISPOSITION).apply {
            appendVal(PrimitiveObject(TAG_CARD_STATUS, byteArrayOf(0x20, 0x00)))
            appendVal(PrimitiveObject(TAG_KSN, HexUtils.stringToBytes("FFFF9876543210E00001")))
            appendVal(outcome)
        }
        val tlv = disposition.serialize()
        val payload = byteArrayOf(0x01, 0x1F, 0x00, 0x00, (tlv.size shr 8).toByte(), tlv.size.toByte()) + tlv
        return SecppUtils.assembleUnprotectedMessage(payload)
    }

    companion object {
        /** The reader a Bluetooth discovery finds (none: no reader in range). */
        var inRange: StandInCardReaderDevice? = StandInCardReaderDevice()

        const val TAG_TRX_DISPOSITION = 0xF1
        const val TAG_CARD_STATUS = 0xDF11
        const val TAG_KSN = 0xDF13
        const val TAG_OUTCOME_SUMMARY = 0xFF11
        const val TAG_CARD_SCHEME = 0x50
        const val TAG_BIN = 0x9F0C
        const val TAG_TRUNCATED_PAN = 0xCE
        const val TAG_CVM = 0xC2
        const val TAG_OUTCOME_RESULT = 0xC1
    }
}
