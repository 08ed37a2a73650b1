/*
 * Maps raw print endpoint status values to named outcomes; UNKNOWN is what parsing falls back to
 * for unmatched values.
 */
package com.sumup.reader.core.pinplus.model

internal enum class SoloPrinterPrintingStatusCode(val status: Int) {
    OK(0x0000),
    PRINTER_ERROR_PARAMS(0x0001),
    UNKNOWN(0x0002)
}
