/*
 * Builds an OpenTelemetry SDK that sends traces, and optionally logs and metrics, over OTLP/HTTP
 * to the collector URL from EnvironmentHandler, then registers it as the global instance.
 * getOtelSDK is the entry point. It returns null unless the open_telemetry_enabled remote flag is
 * true. Otherwise it runs setupAndRegisterOtelSdk, which always adds the W3C trace-context
 * propagator and the tracer provider, and adds the logger and meter providers only when their
 * ObservabilityConfigProvider flags allow. Every exporter sends the same Authorization header,
 * built from the remote config value at build time. Because OpenTelemetry allows the global
 * instance to be set only once, getOtelSDK should be called at most once per process while the
 * flag is on.
 */
package com.sumup.base.analytics.observability.exporters.otel

import com.sumup.analyticskit.RemoteConfig
import com.sumup.android.logging.Log
import com.sumup.base.analytics.observability.ObservabilityConfigProvider
import com.sumup.base.analytics.observability.exporters.otel.signal.DebuggableSpanExporter
import com.sumup.base.analytics.observability.exporters.otel.signal.DebuggableSpanProcessor
import com.sumup.base.common.environment.EnvironmentHandler

import io.opentelemetry.api.trace.propagation.W3CTraceContextPropagator
import io.opentelemetry.context.propagation.ContextPropagators
import io.opentelemetry.exporter.otlp.http.logs.OtlpHttpLogRecordExporter
import io.opentelemetry.exporter.otlp.http.metrics.OtlpHttpMetricExporter
import io.opentelemetry.exporter.otlp.http.trace.OtlpHttpSpanExporter
import io.opentelemetry.sdk.OpenTelemetrySdk
import io.opentelemetry.sdk.OpenTelemetrySdkBuilder
import io.opentelemetry.sdk.logs.SdkLoggerProvider
import io.opentelemetry.sdk.logs.export.BatchLogRecordProcessor
import io.opentelemetry.sdk.metrics.SdkMeterProvider
import io.opentelemetry.sdk.metrics.export.AggregationTemporalitySelector
import io.opentelemetry.sdk.metrics.export.PeriodicMetricReader
import io.opentelemetry.sdk.trace.SdkTracerProvider
import io.opentelemetry.sdk.trace.export.BatchSpanProcessor

import java.time.Duration

import javax.inject.Inject

/**
 * Configure otel export for traces, metrics and logs for the application
 */
class OtelAppConfigurator @Inject constructor(
  private val environmentHandler: EnvironmentHandler,
  private val remoteConfig: RemoteConfig,
  private val otelResourceConfig: OtelResourceConfig,
  private val observabilityConfigProvider: ObservabilityConfigProvider,
) : OtelConfigurator {

  /**
   * The getter reads remote config again on each access. Each exporter copies the value when it is
   * built, so a later change in remote config does not reach an SDK that is already running. The
   * result is "Basic " followed by the cached string, with no encoding added here.
   */
  private val otelAuthHeader: String
    get() =
      "$OTEL_COLLECTOR_AUTH_VALUE_PREFIX${remoteConfig.cachedStringForIdentifier(OTEL_FIREBASE_AUTH_HEADER)}"

  private fun setContextPropagator(builder: OpenTelemetrySdkBuilder) {
    builder.setPropagators(
      ContextPropagators.create(
        W3CTraceContextPropagator.getInstance(),
      ),
    )
  }

  /**
   * Log records are batched and then posted to <collector url>/v1/logs. They use the same resource
   * as traces.
   */
  private fun setLoggerProvider(builder: OpenTelemetrySdkBuilder) {
    val logRecordProcessor =
      BatchLogRecordProcessor.builder(
        OtlpHttpLogRecordExporter.builder()
          .addHeader(OTEL_COLLECTOR_AUTH_HEADER_NAME, otelAuthHeader)
          .setEndpoint("${environmentHandler.otelCollectorUrl}/$OTEL_COLLECTOR_ENDPOINT_PATH_LOGS")
          .build(),
      ).build()

    builder.setLoggerProvider(
      SdkLoggerProvider.builder()
        .setResource(otelResourceConfig.buildResources())
        .addLogRecordProcessor(logRecordProcessor)
        .build(),
    )
  }

  /**
   * A metric reader collects and exports every minute, with delta temporality preferred, to
   * <collector url>/v1/metrics. Metrics use buildMetricResources, a different resource from the
   * one traces and logs use.
   */
  private fun setMetricProvider(builder: OpenTelemetrySdkBuilder) {
    val metricReader =
      PeriodicMetricReader.builder(
        OtlpHttpMetricExporter.builder()
          .addHeader(OTEL_COLLECTOR_AUTH_HEADER_NAME, otelAuthHeader)
          .setEndpoint(
            "${environmentHandler.otelCollectorUrl}/$OTEL_COLLECTOR_ENDPOINT_PATH_METRICS",
          )
          .setAggregationTemporalitySelector(AggregationTemporalitySelector.deltaPreferred())
          .build(),
      ).setInterval(Duration.ofMinutes(1)).build()

    builder.setMeterProvider(
      SdkMeterProvider.builder()
        .setResource(otelResourceConfig.buildMetricResources())
        .registerMetricReader(metricReader)
        .build(),
    )
  }

  /**
   * A span ends and then passes through DebuggableSpanProcessor, the batch processor,
   * DebuggableSpanExporter and finally the OTLP HTTP exporter, which posts to <collector
   * url>/v1/traces.
   */
  private fun setTracerProvider(builder: OpenTelemetrySdkBuilder) {
    val httpTraceExporter =
      OtlpHttpSpanExporter.builder()
        .addHeader(OTEL_COLLECTOR_AUTH_HEADER_NAME, otelAuthHeader)
        .setEndpoint(
          "${environmentHandler.otelCollectorUrl}/$OTEL_COLLECTOR_ENDPOINT_PATH_TRACES",
        )
        .build()

    // the batch processor is wrapped in a debuggable processor
    val spanProcessor =
      DebuggableSpanExporter(httpTraceExporter).let {
        BatchSpanProcessor.builder(it).build()
      }

    builder.setTracerProvider(
      SdkTracerProvider.builder()
        .setResource(otelResourceConfig.buildResources())
        .addSpanProcessor(DebuggableSpanProcessor(spanProcessor))
        .build(),
    )
  }

  /**
   * Tracing is added with no flag check, because the caller has already checked
   * open_telemetry_enabled. Logs default to on and are left out only when o11y_logs_otel_disabled
   * is true. Metrics are added only when o11y_metrics_otel_enabled is true.
   */
  private fun setupAndRegisterOtelSdk(): OpenTelemetrySdk {
    val openTelemetrySdkBuilder: OpenTelemetrySdkBuilder = OpenTelemetrySdk.builder()
    setContextPropagator(openTelemetrySdkBuilder)
    setTracerProvider(openTelemetrySdkBuilder)

    if (observabilityConfigProvider.isOtelForLogsEnabled) {
      Log.d("Otel for logs enabled")
      setLoggerProvider(openTelemetrySdkBuilder)
    }

    if (observabilityConfigProvider.isOtelForMetricsEnabled) {
      Log.d("Otel for metrics enabled")
      setMetricProvider(openTelemetrySdkBuilder)
    }

    return openTelemetrySdkBuilder.buildAndRegisterGlobal()
  }

  /**
   * This reads the same remote key as ObservabilityConfigProvider.isOtelForTracesEnabled, but asks
   * remote config directly.
   */
  override fun getOtelSDK(): OpenTelemetrySdk? =
    if (remoteConfig.boolForIdentifier("open_telemetry_enabled")) {
      Log.d("Building and registering global instance of Otel")
      setupAndRegisterOtelSdk()
    } else {
      Log.d("Observability not enabled")
      null
    }

  /**
   * Each endpoint path is joined to the collector URL with a slash. The auth header value comes
   * from remote config under the key otel_network_tracing_auth_key.
   */
  companion object {
    private const val OTEL_COLLECTOR_AUTH_HEADER_NAME = "Authorization"
    private const val OTEL_COLLECTOR_AUTH_VALUE_PREFIX = "Basic "
    private const val OTEL_COLLECTOR_ENDPOINT_PATH_TRACES = "v1/traces"
    private const val OTEL_COLLECTOR_ENDPOINT_PATH_METRICS = "v1/metrics"
    private const val OTEL_COLLECTOR_ENDPOINT_PATH_LOGS = "v1/logs"
    private const val OTEL_FIREBASE_AUTH_HEADER = "otel_network_tracing_auth_key"
  }
}
