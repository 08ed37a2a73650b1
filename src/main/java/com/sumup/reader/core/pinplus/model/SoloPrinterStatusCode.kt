/*
 * Maps raw printer status values to named states; the -1 value also comes from responses too short
 * to parse.
 */
package com.sumup.reader.core.pinplus.model

internal enum class SoloPrinterStatusCode(val status: Int) {
    INCOMPATIBLE_FIRMWARE(-0x01),
    OK(0x0000),
    FAIL(0x0001),
    OFFLINE(0x0002),
    UNKNOWN(0x0003)
}
