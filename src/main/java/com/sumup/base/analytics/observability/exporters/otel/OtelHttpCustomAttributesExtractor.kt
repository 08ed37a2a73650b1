/*
 * Adds attributes to spans for OkHttp calls in an OpenTelemetry instrumenter. When a span starts,
 * it adds the attributes mapped from the injected modifiers. It also replaces the recorded URL
 * with a version that has no query string when the URL contains "otp=" or "otp_". When a span
 * ends, it checks whether both request and response bodies mention "jsonrpc". If so, it parses
 * them as JSON and records the RPC system, method, version, request id and any error code and
 * message.
 */
package com.sumup.base.analytics.observability.exporters.otel

import com.google.gson.Gson
import com.google.gson.JsonObject

import io.opentelemetry.api.common.AttributesBuilder
import io.opentelemetry.context.Context
import io.opentelemetry.instrumentation.api.instrumenter.AttributesExtractor
import io.opentelemetry.semconv.SemanticAttributes

import javax.inject.Inject

import okhttp3.Request
import okhttp3.Response

import okio.Buffer

class OtelHttpCustomAttributesExtractor
@Inject constructor(
  private val otelNetworkAttributesMapper: OtelNetworkAttributesMapper,
  private val gson: Gson,
) : AttributesExtractor<Request, Response> {
  override fun onStart(
    attributes: AttributesBuilder,
    parentContext: Context,
    request: Request,
  ) {
    attributes.putAll(otelNetworkAttributesMapper.fromModifiersToAttributes())
    val urlString = request.url.toString()
    // drop the query string when it may carry a one-time password
    if (urlString.contains("otp=") || urlString.contains("otp_")) {
      // Example: ".../verify?otp=123456" is recorded as ".../verify". If the marker sits in the
      // path and there is no "?", the whole URL is kept.
      attributes.put(SemanticAttributes.HTTP_URL, urlString.substringBefore("?"))
    }
  }

  override fun onEnd(
    attributes: AttributesBuilder,
    context: Context,
    request: Request,
    response: Response?,
    error: Throwable?,
  ) {
    // Every failure is swallowed, so attribute extraction never breaks the request. That covers a
    // body that cannot be written, JSON that does not parse, or a field of the wrong type.
    // Attributes already put before the failure stay on the span.
    try {
      val requestBuffer = Buffer()
      requestBuffer.use {
        // The request body is copied into a local buffer, and the buffer is closed by use. A
        // request with no body gives an empty string and returns early.
        request.body?.writeTo(it)
        val requestString = requestBuffer.readUtf8()
        if (!requestString.contains("jsonrpc")) return
        val requestJson = gson.fromJson(requestString, JsonObject::class.java)
        // peekBody reads the whole response body without consuming it for the real caller. A null
        // response skips all JSON-RPC attributes.
        response?.peekBody(Long.MAX_VALUE)?.string()?.let { responseString ->
          if (responseString.contains("jsonrpc")) {
            val responseJson = gson.fromJson(responseString, JsonObject::class.java)
            attributes.put(SemanticAttributes.RPC_SYSTEM, "jsonrpc")
            attributes.put(SemanticAttributes.RPC_METHOD, requestJson.optString("method"))
            attributes.put(SemanticAttributes.RPC_JSONRPC_VERSION, responseJson.optString("jsonrpc"))
            attributes.put(SemanticAttributes.RPC_JSONRPC_REQUEST_ID, requestJson.optString("id"))
            // Error attributes are added only when the response has an "error" member. If that
            // member is not an object, asJsonObject throws and the catch block ends extraction.
            responseJson.get("error")?.asJsonObject?.let { errorObject ->
              attributes.put(SemanticAttributes.RPC_JSONRPC_ERROR_CODE, errorObject.optLong("code"))
              attributes.put(
                SemanticAttributes.RPC_JSONRPC_ERROR_MESSAGE,
                errorObject.optString("message"),
              )
            }
          }
        }
      }
    } catch (e: Throwable) {
      // ignore exceptions
    }
  }

  // A missing member gives "". A member that is not a primitive throws, and onEnd catches it.
  private fun JsonObject.optString(name: String) = get(name)?.asString ?: ""

  // A missing member gives 0. A member that is not numeric throws, and the caller catches it.
  private fun JsonObject.optLong(name: String): Long {
    val element = this.get(name)
    return if (element != null) element.asLong else 0L
  }
}
