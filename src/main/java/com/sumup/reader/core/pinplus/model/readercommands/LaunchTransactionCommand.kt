/*
 * Builds a launch-transaction request for the reader and stores it in bytes, wrapped by
 * SecppUtils.assembleUnprotectedMessage. The constructor first checks the amount against a
 * ceiling. It then packs the merchant name and cent amount into a transaction-init TLV container,
 * adds an extra config container in offline mode, and builds a response-config container holding
 * the caller's random byte. A fixed header, the card-slot byte and a two-byte length of both
 * containers come before their serialized forms.
 */
package com.sumup.reader.core.pinplus.model.readercommands

import com.sumup.android.logging.Log
import com.sumup.reader.core.model.ReaderCommandType
import com.sumup.reader.core.pinplus.OnReaderResponse
import com.sumup.reader.core.pinplus.util.SecppUtils
import com.sumup.reader.core.utils.tlv.ConstructedObject
import com.sumup.reader.core.utils.tlv.PrimitiveObject
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.math.BigDecimal
import java.nio.charset.StandardCharsets

class LaunchTransactionCommand(
    offline: Boolean,
    merchantInfo: String,
    amount: BigDecimal,
    timeoutSec: Byte,
    randomByte: Byte,
    callback: OnReaderResponse,
) : BaseReaderCommand(ReaderCommandType.LaunchTransaction, callback) {

    companion object {
        private const val LAUNCH_TRX_CID = 0x1F.toByte()

        private const val LAUNCH_TRX_MID = 0x01.toByte()
        private const val FLAG_ALLOW_CANCELLATION = 0x01.toByte()

        private const val CARD_SLOT_CHIP = 0x1.toByte()
        private const val CARD_SLOT_CLESS = 0x4.toByte()

        const val PLACEHOLDER_RANDOM_BYTE_FOR_OFFLINE = 0x31.toByte()
        const val SECPP_COMMAND_TIMEOUT = 0x3C.toByte()

        private const val MILLIS_IN_A_SECOND = 1000
        /**
         * 0x3C is 60, so this is 60000 ms.
         */
        const val TRANSPORT_COMMAND_TIMEOUT_MILLIS = SECPP_COMMAND_TIMEOUT * MILLIS_IN_A_SECOND

        private const val EMV_MERCHANT_MAX_LENGTH = 20


        private const val TAG_TRANSACTION_INIT_DATA = 0xf1
        private const val TAG_MERCHANT = 0x9f4e
        private const val TAG_AMOUNT = 0x81
        private const val TAG_RANDOM_NUMBER = 0xc1
        private const val TAG_RESPONSE_CONFIG = 0xf2
        private const val TAG_RESTRICT_CL_TX_ACCEPTANCE = 0xc4
        private const val TAG_ADDITIONAL_TX_CONFIG = 0xe5
    }

    val bytes: ByteArray

    init {
        // Slot flags are added into one byte: 1 + 4 = 5 enables chip and contactless, and offline
        // mode narrows this to contactless only.
        var toTag = (CARD_SLOT_CHIP.toInt() + CARD_SLOT_CLESS).toByte()

        val maxPaymentAmountInEuro = maxSecppAllowedAmount()
        if (amount > maxPaymentAmountInEuro) {
            throw IllegalArgumentException("Transaction amount $amount exceeds the maximum allowed value: $maxPaymentAmountInEuro")
        }

        // Example: 12.34 becomes 1234, written big-endian as 00 00 04 D2. toInt drops any fraction
        // below a cent. For amounts above the Int range it keeps the low 32 bits, which the shifts
        // still emit as the unsigned value.
        val amountInCents = amount.multiply(BigDecimal.valueOf(100)).toInt()
        val amountBytes = byteArrayOf(
            (amountInCents shr 24).toByte(),
            (amountInCents shr 16).toByte(),
            (amountInCents shr 8).toByte(),
            amountInCents.toByte(),
        )
        val ctaPlaceholderPositionBytes = byteArrayOf(randomByte)

        val transactionInitData = ConstructedObject(TAG_TRANSACTION_INIT_DATA)
        // Truncated to 20 characters before encoding; characters outside US-ASCII are replaced by
        // the charset encoder.
        val merchantTlvValue = merchantInfo.take(EMV_MERCHANT_MAX_LENGTH).toByteArray(StandardCharsets.US_ASCII)
        transactionInitData.appendVal(
            PrimitiveObject(TAG_MERCHANT, merchantTlvValue)
        )
        transactionInitData.appendVal(
            PrimitiveObject(TAG_AMOUNT, amountBytes)
        )

        if (offline) {
            requestReaderToPerformAdditionalSecurityChecks(transactionInitData)
            toTag = CARD_SLOT_CLESS
        }

        val responseConfig = ConstructedObject(TAG_RESPONSE_CONFIG)
        responseConfig.appendVal(
            PrimitiveObject(TAG_RANDOM_NUMBER, ctaPlaceholderPositionBytes)
        )
        // Sum of both serialized container lengths, written big-endian as two bytes after the slot
        // byte.
        val totalLength = transactionInitData.objectLength + responseConfig.objectLength

        ByteArrayOutputStream().apply {
            // secppCommonData
            write(LAUNCH_TRX_MID.toInt())
            write(LAUNCH_TRX_CID.toInt())
            write(timeoutSec.toInt())
            write(FLAG_ALLOW_CANCELLATION.toInt())
            // secppTxCommand
            write(toTag.toInt())
            write((totalLength shr 8).toByte().toInt())
            write(totalLength.toByte().toInt())
            try {
                write(transactionInitData.serialize())
                write(responseConfig.serialize())
            } catch (e: IOException) {
                Log.e("Unexpected exception in writing tlv data to byte stream: $e")
            }
        }.run {
            bytes = SecppUtils.assembleUnprotectedMessage(this.toByteArray())
        }
    }

    /**
     * 4294967295 cents split into 42949672 whole units and 95 cents, giving the ceiling
     * 42949672.95 that init checks against.
     */
    private fun maxSecppAllowedAmount(): BigDecimal {
        // largest unsigned 32-bit amount in cents, expressed in whole units
        val divisor = 100L
        val quotient = (4294967295L / divisor).toDouble()
        val remain = (4294967295L % divisor).toFloat() / 100.0
        return BigDecimal((remain + quotient).toString())
    }

    /**
     * Nests a restricted-contactless-acceptance element with value 00 00 inside an
     * additional-config container, and appends it to the init data after merchant and amount.
     */
    private fun requestReaderToPerformAdditionalSecurityChecks(transactionInitData: ConstructedObject) {
        val restrictClTx = PrimitiveObject(TAG_RESTRICT_CL_TX_ACCEPTANCE, byteArrayOf(0x0, 0x0))
        val additionalTxConfig = ConstructedObject(TAG_ADDITIONAL_TX_CONFIG)
        additionalTxConfig.appendVal(restrictClTx)
        transactionInitData.appendVal(additionalTxConfig)
    }
}
