/*
 * Implementations receive the called URL, the request, an optional HTTP code and the exception
 * class of a failure.
 */
package com.sumup.merchant.reader.monitoring.cube

import org.json.JSONObject

/** Reports the result of each JSON-RPC call to the payment backend. */
interface JsonRpcLogger {
    fun logCubeResult(
        apiUrl: String,
        httpResponseCode: Int?,
        jsonRequest: JSONObject,
        errorDomain: Class<out Exception>?,
        errorReason: Int?,
    )

    /**
     * Takes the response object, null when there is none, in place of an error reason.
     */
    fun logCubeResultFromJsonResponse(
        apiUrl: String,
        httpResponseCode: Int?,
        jsonRequest: JSONObject,
        errorDomain: Class<out Exception>?,
        jsonResponse: JSONObject?,
    )
}
