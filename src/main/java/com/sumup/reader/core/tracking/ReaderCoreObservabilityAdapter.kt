/*
 * Forwards reader-core tracking calls to the provider bound under the ReaderCoreObservability
 * qualifier. Events and metrics take the same path: the name is logged at verbose level, then each
 * tag value is mapped through observabilityStringValueOrEmpty while the keys stay unchanged.
 * Exceptions carry only a message and are not logged locally.
 */
package com.sumup.reader.core.tracking

import com.sumup.android.logging.Log
import com.sumup.base.analytics.observability.observabilityStringValueOrEmpty
import com.sumup.observabilitylib.ObservabilityProvider
import com.sumup.observabilitylib.tracking.event.LogEvent
import com.sumup.observabilitylib.tracking.exception.LogException
import com.sumup.observabilitylib.tracking.metric.LogMetric
import com.sumup.reader.core.di.ReaderCoreObservability
import javax.inject.Inject

internal class ReaderCoreObservabilityAdapter @Inject constructor(
    @ReaderCoreObservability private val observabilityProvider: ObservabilityProvider,
) : ReaderCoreObservabilityAdapterApi {
    override fun logEvent(name: String, tags: Map<String, String>) {
        Log.v("logEvent() called with $name")
        observabilityProvider.eventLogger.logEventSupport(LogEvent(name, tags.mapValues { observabilityStringValueOrEmpty(it.value) }))
    }

    override fun logException(message: String) {
        // The IllegalStateException is built here and never thrown, so its stack trace starts at
        // this method.
        observabilityProvider.exceptionLogger.logExceptionSupport(LogException(throwable = IllegalStateException(message)))
    }

    override fun logMetric(name: String, tags: Map<String, String>) {
        Log.v("logMetric() called with $name")
        observabilityProvider.metricLogger.logMetricSupport(LogMetric(name, tags.mapValues { observabilityStringValueOrEmpty(it.value) }))
    }
}
