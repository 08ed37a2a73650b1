/*
 * Reports JSON-RPC call outcomes as "cube_call_result" events, but only for URLs containing the
 * environment's apiTriangleUrl. logCubeResultFromJsonResponse pulls an error code out of the
 * response body and delegates to logCubeResult, which builds the attributes and picks INFO or
 * ERROR level. Each event also records which login flow the identity toggle currently selects.
 */
package com.sumup.merchant.reader.monitoring.cube

import com.google.gson.Gson
import com.sumup.base.analytics.observability.observabilityStringValueOrEmpty
import com.sumup.base.common.environment.EnvironmentHandler
import com.sumup.base.network.serverdriven.cube.model.Error
import com.sumup.identity.login.helpers.IdentityAuthLoginToggle
import com.sumup.merchant.reader.di.dagger.qualifiers.LegacyJavaCompatGson
import com.sumup.observabilitylib.ObservabilityProvider
import com.sumup.observabilitylib.core.LogParameterValue
import com.sumup.observabilitylib.tracking.event.LogEvent
import com.sumup.observabilitylib.tracking.event.LogLevel
import javax.inject.Inject
import org.json.JSONObject

class JsonRpcLoggerImpl @Inject constructor(
    @param:CubeObservability private val observabilityProvider: ObservabilityProvider,
    private val identityAuthLoginToggle: IdentityAuthLoginToggle,
    @param:LegacyJavaCompatGson private val gson: Gson,
    private val environmentHandler: EnvironmentHandler,
) : JsonRpcLogger {

    /**
     * Substring match, so any URL embedding the triangle URL qualifies; calls to other URLs are
     * dropped without logging by both public methods.
     */
    private fun shouldLogCubeCallResult(url: String): Boolean {
        return url.contains(environmentHandler.apiTriangleUrl)
    }

    override fun logCubeResult(
        apiUrl: String,
        httpResponseCode: Int?,
        jsonRequest: JSONObject,
        errorDomain: Class<out Exception>?,
        errorReason: Int?,
    ) {
        if (!shouldLogCubeCallResult(apiUrl)) {
            return
        }

        // All three conditions must hold: status 200, no exception class and no error reason, so a
        // 200 response with a non-null errorReason still logs at ERROR.
        val isSuccess = httpResponseCode == 200 &&
            errorDomain == null &&
            errorReason == null

        // Every key appears on every event; nullable values go through
        // observabilityStringValueOrEmpty, and error_domain carries only the exception's simple
        // class name.
        val attributes = mapOf(
            "method" to jsonRequest.optString("method").observabilityStringValueOrEmpty(),
            "success" to LogParameterValue.BooleanLiteral(isSuccess),
            "http_status_code" to httpResponseCode?.toString().observabilityStringValueOrEmpty(),
            "error_domain" to errorDomain?.simpleName.observabilityStringValueOrEmpty(),
            "error_reason" to errorReason?.toString().observabilityStringValueOrEmpty(),
            "login_version" to LogParameterValue.StringLiteral(
                if (identityAuthLoginToggle.isEnabled()) "app_auth" else "cube"
            ),
        )

        if (isSuccess) {
            observabilityProvider.eventLogger.logEventSupport(
                LogEvent("cube_call_result", attributes, level = LogLevel.INFO)
            )
        } else {
            observabilityProvider.eventLogger.logEventSupport(
                LogEvent("cube_call_result", attributes, level = LogLevel.ERROR)
            )
        }
    }

    override fun logCubeResultFromJsonResponse(
        apiUrl: String,
        httpResponseCode: Int?,
        jsonRequest: JSONObject,
        errorDomain: Class<out Exception>?,
        jsonResponse: JSONObject?,
    ) {
        if (!shouldLogCubeCallResult(apiUrl)) {
            return
        }
        // Only a response with an "error" member is parsed, re-serialised and read as Error
        // through the legacy-compatible Gson; runCatching turns a non-object "error" or a parse
        // failure into a null code instead of letting it escape.
        val cubeError = jsonResponse?.takeIf { it.has("error") }?.runCatching {
            gson.fromJson(getJSONObject("error").toString(), Error::class.java)?.code
        }?.getOrNull()

        // A null cubeError together with status 200 and no errorDomain counts as success
        // downstream.
        logCubeResult(apiUrl, httpResponseCode, jsonRequest, errorDomain, cubeError)
    }
}
