/*
 * Holds the error state returned with client responses as two read-only values fixed at
 * construction; toString prints both of them.
 */
package de.tormetra.mobile.wicloud.client.v2.models.utils

/**
 * Error part of the client responses: [hasError] tells whether the call failed, [errMsg] carries
 * the GraphQL errors or the exception message.
 */
class WicloudError(isError: Boolean, message: String?) {
    val hasError: Boolean = isError
    val errMsg: String? = message

    override fun toString(): String = "WicloudError(hasError=$hasError, errMsg=$errMsg)"
}
