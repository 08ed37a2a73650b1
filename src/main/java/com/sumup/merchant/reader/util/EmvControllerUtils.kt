package com.sumup.merchant.reader.util

/**
 * These are JSON-RPC reserved error codes, not HTTP statuses.
 */
private const val INTERNAL_SERVER_ERROR = -32603
private const val INVALID_REQUEST = -32600
private const val INVALID_PARAMS = -32602

/**
 * EmvControllerUtils is a class containing utility methods for EMV controller.
 */
object EmvControllerUtils {
    /**
     * Method to check if a given error code is a HTTP server error or not.
     * @return a Boolean with `true` if `errorCode` corresponds to an HTTP server error,
     * otherwise, return `false`.
     */
    fun isHttpServerErrorCode(errorCode: Int): Boolean {
        // The range excludes its end, so 500 through 599 match and 600 does not.
        return errorCode in 500 until 600
    }

    /**
     * Method to check if a given error code is a JSONRpc Internal server error type.
     * @return a Boolean with `true` if `errorCode` corresponds to an Internal server error,
     * otherwise, return `false`.
     */
    fun isInternalServerError(errorCode: Int): Boolean {
        return errorCode == INTERNAL_SERVER_ERROR
    }

    /**
     * Method to check if a given error code is a JSONRpc error type coming from SumUp backend.
     * @return a Boolean with `true` if `errorCode` corresponds to an SumUp backend error,
     * otherwise, return `false`.
     */
    fun isSumUpBackendError(errorCode: Int): Boolean {
        // Invalid request, invalid params and internal error all count as backend errors, so this
        // is a superset of isInternalServerError.
        return errorCode == INTERNAL_SERVER_ERROR
                || errorCode == INVALID_REQUEST
                || errorCode == INVALID_PARAMS
    }
}
