/*
 * Both methods have empty bodies, so binding this implementation drops every result. The @Inject
 * constructor lets the injector create it without a provider method.
 */
package com.sumup.merchant.reader.monitoring.cube

import javax.inject.Inject
import org.json.JSONObject

/** Injectable no-op: the results of JSON-RPC calls are not reported. */
internal class JsonRpcLoggerStub @Inject constructor() : JsonRpcLogger {
    override fun logCubeResult(
        apiUrl: String,
        httpResponseCode: Int?,
        jsonRequest: JSONObject,
        errorDomain: Class<out Exception>?,
        errorReason: Int?,
    ) {}

    override fun logCubeResultFromJsonResponse(
        apiUrl: String,
        httpResponseCode: Int?,
        jsonRequest: JSONObject,
        errorDomain: Class<out Exception>?,
        jsonResponse: JSONObject?,
    ) {}
}
