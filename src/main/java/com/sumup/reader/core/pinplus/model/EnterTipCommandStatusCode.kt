/*
 * Lists eight outcome codes for a tip-entry command: the success value OK and seven failure kinds.
 */
package com.sumup.reader.core.pinplus.model

enum class EnterTipCommandStatusCode {
    OK,
    BAD_PARAM,
    NO_CONFIG,
    COMMAND_ABORTED,
    TIMEOUT,
    NO_SPACE_LCD,
    BAD_COMMAND,
    GENERIC_ERROR,
}
