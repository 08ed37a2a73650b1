package com.sumup.base.analytics.observability

import com.sumup.analyticskit.RemoteConfig

import javax.inject.Inject

class ObservabilityConfigProvider @Inject constructor(
  private val remoteConfig: RemoteConfig,
) {
  // the observability lib is on unless o11y_disabled is true
  val isObservabilityLibEnabled: Boolean
    get() = !remoteConfig.boolForIdentifier("o11y_disabled")

  // tracing with OTEL is on only when open_telemetry_enabled is true
  val isOtelForTracesEnabled: Boolean
    get() = remoteConfig.boolForIdentifier("open_telemetry_enabled")

  /**
   * Metrics go to OTEL only when o11y_metrics_otel_enabled is true; this flag is off by default,
   * unlike the logs flag.
   */
  val isOtelForMetricsEnabled: Boolean
    get() = remoteConfig.boolForIdentifier("o11y_metrics_otel_enabled")

  // logs are configured with OTEL unless o11y_logs_otel_disabled is true
  val isOtelForLogsEnabled: Boolean
    get() = !remoteConfig.boolForIdentifier("o11y_logs_otel_disabled")

  /**
   * Only when true are metrics sent as spans instead of, or alongside, OTEL metrics.
   */
  val isMetricsAsOtelSpansEnabled: Boolean
    get() = remoteConfig.boolForIdentifier("o11y_metrics_as_otel_spans_enabled")
}
