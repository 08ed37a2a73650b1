/*
 * Reasons a speak request ends as Aborted; the ERROR_ values are mapped from platform TextToSpeech
 * error codes.
 */
package com.sumup.tts.api.model

enum class AbortReason {
    ENGINE_NOT_STARTED,
    QUEUEING_FAILED,
    ERROR_INVALID_REQUEST,
    ERROR_NETWORK,
    ERROR_NOT_INSTALLED_YET,
    ERROR_OUTPUT,
    ERROR_SERVICE,
    ERROR_SYNTHESIS,
    ERROR_UNKNOWN_DURING_SPEAKING,
    SPEAKING_INTERRUPTED,
    ENGINE_SHUTDOWN,
}
