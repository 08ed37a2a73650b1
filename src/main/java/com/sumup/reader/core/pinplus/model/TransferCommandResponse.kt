/*
 * Parses a reader's reply to a transfer command into status enums as soon as the object is built.
 * The init block strips the fixed headers and reads the SEC PP status into secppStatusCode. It
 * then reads the endpoint status and maps it to one of three nullable codes, chosen by the action,
 * while the other two stay null. Values that match no enum constant fall back to a default code
 * and log a warning.
 */
package com.sumup.reader.core.pinplus.model

import com.sumup.android.logging.Log
import com.sumup.reader.core.model.ReaderResponse
import com.sumup.reader.core.pinplus.model.readercommands.TransferCommand
import com.sumup.reader.core.utils.HexUtils.binaryBsToInt
import com.sumup.reader.core.utils.HexUtils.bsToString
import com.sumup.reader.core.utils.HexUtils.intToHexString
import javax.inject.Inject

/**
 * All parsing runs during construction, so the properties are final once the constructor returns.
 */
internal class TransferCommandResponse @Inject constructor(
    private val action: TransferCommand.TransferAction,
    readerResponse: ReaderResponse
) {

    /**
     * Set only for PrintReceipt and exposed read-only through soloPrintingStatusCode.
     */
    private var printingStatusCode: SoloPrinterPrintingStatusCode? = null

    /**
     * Assigned in init for every action, so reading it after construction never hits the lateinit
     * error.
     */
    lateinit var secppStatusCode: TransferCommandStatusCode
        private set

    val soloPrintingStatusCode: SoloPrinterPrintingStatusCode?
        get() = printingStatusCode

    /**
     * Set only for GetSoloPrinterStatus and null for every other action.
     */
    var soloPrinterStatusCode: SoloPrinterStatusCode? = null
        private set

    /**
     * Set only for SendFirmwareUpdatePayload and null for every other action.
     */
    var soloFirmwareUpdateStatusCode: SoloFirmwareUpdateStatusCode? = null
        private set

    /**
     * Header length is 7 bytes: 1 + 1 + 1 + 2 + 2.
     */
    private val headersLength: Int by lazy {
        SEQUENCE_NUMBER_LENGTH +
            MODULE_ID_LENGTH +
            COMMAND_ID_LENGTH +
            ENDPOINT_LENGTH +
            SEC_PP_HEADERS_LENGTH
    }

    /**
     * Keep this block below the field declarations: initializers run in source order, so a field
     * declared after it with = null would overwrite the parsed value.
     */
    init {
        parseMessage(readerResponse.bytes)
    }

    private fun parseMessage(message: ByteArray) {
        Log.v("parseMessage called with: message = [ " + bsToString(message, false) + " ]")
        val responseWithoutHeaders: ByteArray = stripHeaders(message)
        // The SEC PP status sits at offsets 0–1 of the stripped bytes and is parsed for every
        // action, before the action-specific branch.
        secppStatusCode = getTransferCommandStatusCode(getSecppStatus(responseWithoutHeaders))
        val endpointStatus = getEndpointStatus(responseWithoutHeaders)
        when (action) {
            is TransferCommand.TransferAction.PrintReceipt -> {
                printingStatusCode = getPrintingStatusCode(endpointStatus)
            }

            is TransferCommand.TransferAction.GetSoloPrinterStatus -> {
                soloPrinterStatusCode = getSoloPrinterStatusCode(endpointStatus)
            }

            is TransferCommand.TransferAction.SendFirmwareUpdatePayload -> {
                soloFirmwareUpdateStatusCode = getSoloFirmwareUpdateStatusCode(endpointStatus)
            }
        }
    }

    private fun getSecppStatus(message: ByteArray): Int {
        return binaryBsToInt(message.copyOfRange(0, SEC_PP_STATUS_LENGTH))
    }

    private fun getTransferCommandStatusCode(status: Int): TransferCommandStatusCode {
        // GENERIC_ERROR has a null status, which never equals an Int, so it is reached only
        // through this fallback.
        val result = TransferCommandStatusCode
            .values()
            .find { it.status == status }
            ?: run {
                Log.w(
                    "Unable to retrieve transfer command status code [ " + toHexString(status)
                        .toString() + " ]" +
                        ". Falling back to " + TransferCommandStatusCode.GENERIC_ERROR
                )
                TransferCommandStatusCode.GENERIC_ERROR
            }
        Log.v("getTransferCommandStatusCode = $result")
        return result
    }

    // The endpoint status follows the SEC PP status and the endpoint id.
    private fun getEndpointStatus(message: ByteArray): Int {
        // The stripped message needs at least 6 bytes (2 + 2 + 2), which is 13 bytes before
        // stripping. The -1 result maps per action to INCOMPATIBLE_FIRMWARE, UNKNOWN or
        // GENERIC_ERROR.
        if (message.size < SEC_PP_STATUS_LENGTH + ENDPOINT_LENGTH + ENDPOINT_STATUS_LENGTH) {
            Log.w("Message too short to parse endpoint status. Returning -1.")
            return -1
        }
        // Skips the 2 bytes at offsets 2–3 and converts offsets 4–5 of the stripped bytes.
        return binaryBsToInt(
            message.copyOfRange(
                SEC_PP_STATUS_LENGTH + ENDPOINT_LENGTH,
                SEC_PP_STATUS_LENGTH + ENDPOINT_LENGTH + ENDPOINT_STATUS_LENGTH
            )
        )
    }

    /**
     * Example: an endpoint status of 0x0001 gives PRINTER_ERROR_PARAMS, while 0x0005 matches
     * nothing and falls back to UNKNOWN.
     */
    private fun getPrintingStatusCode(status: Int): SoloPrinterPrintingStatusCode {
        val result = SoloPrinterPrintingStatusCode
            .values()
            .find { it.status == status }
            ?: run {
                Log.w(
                    "Unable to retrieve printing status code [ " + toHexString(status) + " ]" +
                        ". Falling back to " + SoloPrinterPrintingStatusCode.UNKNOWN
                )
                SoloPrinterPrintingStatusCode.UNKNOWN
            }
        Log.v("getPrintingStatusCode = $result")
        return result
    }

    /**
     * The -1 from a short message matches INCOMPATIBLE_FIRMWARE directly, so no fallback warning
     * is logged.
     */
    private fun getSoloPrinterStatusCode(status: Int): SoloPrinterStatusCode {
        val result = SoloPrinterStatusCode
            .values()
            .find { it.status == status }
            ?: run {
                Log.w(
                    "Unable to retrieve solo printer status code [ " + toHexString(status) + " ]" +
                        ". Falling back to " + SoloPrinterStatusCode.UNKNOWN
                )
                SoloPrinterStatusCode.UNKNOWN
            }
        Log.v("getSoloPrinterStatusCode = $result")
        return result
    }

    /**
     * Only 0x0000 and 0x0001 match, giving OK and FAIL; any other value, including 0xFF00, ends as
     * GENERIC_ERROR.
     */
    private fun getSoloFirmwareUpdateStatusCode(status: Int): SoloFirmwareUpdateStatusCode {
        val result = SoloFirmwareUpdateStatusCode
            .values()
            .find { it.status == status }
            ?: run {
                Log.w(
                    "Unable to retrieve solo firmware update status code [ " + toHexString(status) + " ]" +
                        ". Falling back to " + SoloFirmwareUpdateStatusCode.GENERIC_ERROR
                )
                SoloFirmwareUpdateStatusCode.GENERIC_ERROR
            }
        Log.v("getSoloFirmwareUpdateStatusCode = $result")
        return result
    }

    private fun stripHeaders(bytes: ByteArray): ByteArray {
        // Returns the bytes from offset 7 to the end; the result must still hold the 2 status
        // bytes that getSecppStatus reads.
        return bytes.copyOfRange(headersLength, bytes.size)
    }

    /**
     * Negative values, such as the -1 from getEndpointStatus, are logged in decimal instead of
     * being passed to intToHexString.
     */
    private fun toHexString(status: Int): String =
        if (status < 0) status.toString() else intToHexString(status)

    private companion object {
        // These are byte widths; the first five sum to headersLength, and the last two size the
        // status fields after the headers.
        const val SEQUENCE_NUMBER_LENGTH = 1
        const val MODULE_ID_LENGTH = 1
        const val COMMAND_ID_LENGTH = 1
        const val ENDPOINT_LENGTH = 2
        const val SEC_PP_HEADERS_LENGTH = 2
        const val SEC_PP_STATUS_LENGTH = 2
        const val ENDPOINT_STATUS_LENGTH = 2
    }
}
