package com.sumup.txresult.api.model

/**
 * Types used to specify the type of error to determine which sound to play
 */
enum class ErrorSoundType {
    /**
     * Specifies transaction cancellation that behaves like normal error
     */
    CANCELLED,

    /**
     * Specifies transaction cancellation that happen in the middle of transaction failure
     * such as the transaction aborted error
     */
    ABORTED,

    /**
     * Use to default to general error behavior
     */
    UNDEFINED
}
