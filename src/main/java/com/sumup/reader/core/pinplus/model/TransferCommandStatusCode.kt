/*
 * Maps raw SEC PP status values to outcomes; the null status of GENERIC_ERROR marks it as the
 * fallback.
 */
package com.sumup.reader.core.pinplus.model

internal enum class TransferCommandStatusCode(val status: Int?) {
    OK(0x0000),
    BAD_PARAM(0xFFAB),
    ENDPOINT_NOT_AVAILABLE(0XFC04),
    GENERIC_ERROR(null)
}
