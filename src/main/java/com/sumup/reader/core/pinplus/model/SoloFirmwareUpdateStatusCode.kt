/*
 * Maps raw firmware update endpoint status values to named outcomes.
 */
package com.sumup.reader.core.pinplus.model

internal enum class SoloFirmwareUpdateStatusCode(val status: Int) {
    OK(0x0000),
    FAIL(0x0001),
    GENERIC_ERROR(0XFF00)
}
