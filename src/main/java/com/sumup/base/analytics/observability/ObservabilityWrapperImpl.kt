package com.sumup.base.analytics.observability

import android.content.Context
import com.sumup.base.analytics.model.AppConfiguration
import com.sumup.observabilitylib.core.modifier.Modifier
import io.opentelemetry.sdk.OpenTelemetrySdk
import javax.inject.Inject

/**
 * The observability wrapper over OpenTelemetry with the app's modifiers. The SDK's graph binds
 * ObservabilityWrapperStub instead (observability is a service not rebuilt); ObservabilityWrapperImpl_Factory builds this one.
 */
class ObservabilityWrapperImpl @Inject constructor(
    private val observabilityConfigProvider: ObservabilityConfigProvider,
    private val appConfiguration: AppConfiguration,
    private val openTelemetrySdk: OpenTelemetrySdk,
    private val context: Context,
    private val modifiers: Set<@JvmSuppressWildcards Modifier>,
) : ObservabilityWrapper
