/*
 * Turns parsed reader replies into the public SoloPrinterResult for three cases: the printer
 * status query, the print command, and card reader errors. Both status mappings check the transfer
 * status first and only then the endpoint status. For the status query, a failed transfer goes to
 * a private helper that can single out incompatible firmware. Each Error gets the name of the enum
 * that decided it as statusCode, plus a reason callers act on. The object keeps no state, so calls
 * may come in any order.
 */
package com.sumup.reader.core.pinplus.model

import com.sumup.android.logging.Log
import com.sumup.reader.core.model.CardReaderError

internal object SoloPrinterResultMapper {

    /**
     * Transfer failures win over the printer status, so a bad transfer is never reported as
     * success.
     */
    fun getSoloPrinterStatusResult(
        transferCommandStatusCode: TransferCommandStatusCode,
        soloPrinterStatusCode: SoloPrinterStatusCode?
    ): SoloPrinterResult {
        Log.v(" getSoloPrinterStatusResult called with: transferCommandStatusCode: = $transferCommandStatusCode, soloPrinterStatusCode: = $soloPrinterStatusCode")
        return when {
            // Any transfer code other than OK, including GENERIC_ERROR, lands here.
            transferCommandStatusCode != TransferCommandStatusCode.OK -> {
                // The printer status is passed on only so the helper can tell a firmware mismatch
                // from a plain communication failure.
                val errorCode =
                    getErrorCodeForTransferCommandError(
                        transferCommandStatusCode,
                        soloPrinterStatusCode
                    )
                // statusCode names the transfer code, not the printer code, even when the printer
                // status picked the reason.
                SoloPrinterResult.Error(transferCommandStatusCode.name, errorCode)
            }

            soloPrinterStatusCode == SoloPrinterStatusCode.OK -> {
                SoloPrinterResult.Success(soloPrinterStatusCode.name)
            }

            // Reached only with transfer OK; a reply too short to hold an endpoint status parses
            // as -1, which lands here too.
            soloPrinterStatusCode == SoloPrinterStatusCode.INCOMPATIBLE_FIRMWARE -> {
                SoloPrinterResult.Error(
                    soloPrinterStatusCode.name,
                    SoloPrinterResultErrorCode.SOLO_FIRMWARE_NOT_SUPPORTED
                )
            }

            else -> {
                // A null printer status is reported as UNKNOWN, as are FAIL and OFFLINE.
                SoloPrinterResult.Error(
                    soloPrinterStatusCode?.name ?: SoloPrinterStatusCode.UNKNOWN.name,
                    SoloPrinterResultErrorCode.PRINTER_NOT_AVAILABLE
                )
            }
        }
    }

    /**
     * Any transfer failure here is a communication error, whatever the printing status.
     */
    fun getSoloPrinterPrintingStatusResult(
        transferCommandStatusCode: TransferCommandStatusCode,
        soloPrinterPrintingStatusCode: SoloPrinterPrintingStatusCode?
    ): SoloPrinterResult {
        Log.v(" getSoloPrinterPrintingStatusResult called with: transferCommandStatusCode: = $transferCommandStatusCode, soloPrinterPrintingStatusCode: = $soloPrinterPrintingStatusCode")
        return when {
            // Unlike the status query, no firmware check is made, so GENERIC_ERROR also becomes
            // PRINTER_COMMUNICATION_ERROR.
            transferCommandStatusCode != TransferCommandStatusCode.OK -> {
                SoloPrinterResult.Error(
                    transferCommandStatusCode.name,
                    SoloPrinterResultErrorCode.PRINTER_COMMUNICATION_ERROR
                )
            }

            // A too-short reply gives -1, which no printing entry matches, so parsing yields
            // UNKNOWN and the else branch applies; null arrives only from a response parsed for
            // another action.
            soloPrinterPrintingStatusCode == SoloPrinterPrintingStatusCode.OK -> {
                SoloPrinterResult.Success(soloPrinterPrintingStatusCode.name)
            }

            else -> {
                // A null printing status is named UNKNOWN in the error.
                SoloPrinterResult.Error(
                    soloPrinterPrintingStatusCode?.name ?: SoloPrinterPrintingStatusCode.UNKNOWN.name,
                    SoloPrinterResultErrorCode.PRINTER_FAILED_TO_PRINT
                )
            }
        }
    }

    /**
     * No transfer or endpoint status is consulted; every reader error becomes CARD_READER_ERROR
     * with its name kept in statusCode.
     */
    fun mapReaderErrorToSoloPrinterResult(
        readerError: CardReaderError
    ): SoloPrinterResult {
        Log.v("mapReaderErrorToSoloPrinterResult called with: readerError: = $readerError")
        return SoloPrinterResult.Error(
            readerError.name,
            SoloPrinterResultErrorCode.CARD_READER_ERROR
        )
    }

    /**
     * SOLO_FIRMWARE_NOT_SUPPORTED only when the transfer is GENERIC_ERROR and the printer reports
     * INCOMPATIBLE_FIRMWARE; BAD_PARAM or ENDPOINT_NOT_AVAILABLE always give
     * PRINTER_COMMUNICATION_ERROR.
     */
    private fun getErrorCodeForTransferCommandError(
        transferCommandStatusCode: TransferCommandStatusCode,
        soloPrinterStatusCode: SoloPrinterStatusCode?
    ): SoloPrinterResultErrorCode {
        // GENERIC_ERROR is also the fallback for any unrecognised SEC PP status word, since no
        // entry carries its wire value.
        val isTransferCommandInError =
            transferCommandStatusCode == TransferCommandStatusCode.GENERIC_ERROR
        val isDueToUnsupportedPinPlusFirmware =
            soloPrinterStatusCode == SoloPrinterStatusCode.INCOMPATIBLE_FIRMWARE

        return when {
            // Example: GENERIC_ERROR with INCOMPATIBLE_FIRMWARE gives SOLO_FIRMWARE_NOT_SUPPORTED;
            // GENERIC_ERROR with OFFLINE or null gives PRINTER_COMMUNICATION_ERROR.
            isTransferCommandInError && isDueToUnsupportedPinPlusFirmware -> {
                SoloPrinterResultErrorCode.SOLO_FIRMWARE_NOT_SUPPORTED
            }

            else -> SoloPrinterResultErrorCode.PRINTER_COMMUNICATION_ERROR
        }
    }
}
