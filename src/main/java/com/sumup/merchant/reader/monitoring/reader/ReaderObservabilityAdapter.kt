/*
 * Forwards reader events, metrics and exceptions to the @ReaderObservability provider, also
 * writing each to the local Log. Tag maps are converted value by value with
 * observabilityStringValueOrEmpty before sending. logFirmwareDownloadEvent assembles the reader
 * type, an optional elapsed download time and the step, then calls logEvent, reusing that
 * conversion under the "download_firmware" name.
 */
package com.sumup.merchant.reader.monitoring.reader

import com.sumup.android.logging.Log
import com.sumup.base.analytics.observability.observabilityStringValueOrEmpty
import com.sumup.merchant.reader.managers.ReaderPreferencesManager
import com.sumup.observabilitylib.ObservabilityProvider
import com.sumup.observabilitylib.tracking.event.LogEvent
import com.sumup.observabilitylib.tracking.exception.LogException
import com.sumup.observabilitylib.tracking.metric.LogMetric
import javax.inject.Inject

class ReaderObservabilityAdapter @Inject constructor(
    @param:ReaderObservability private val observabilityProvider: ObservabilityProvider,
    private val readerPreferencesManager: ReaderPreferencesManager,
) : ReaderObservabilityAdapterApi {

    override fun logEvent(name: String, tags: Map<String, String>) {
        Log.v("logEvent() called with $name")
        observabilityProvider.eventLogger.logEventSupport(
            LogEvent(
                name = name,
                parameters = tags.mapValues { it.value.observabilityStringValueOrEmpty() },
            )
        )
    }

    override fun logException(message: String) {
        Log.e(message)
        // The message is wrapped in a new IllegalStateException, so the reported stack trace
        // starts in this method rather than at the caller's failure.
        observabilityProvider.exceptionLogger.logExceptionSupport(
            LogException(
                throwable = IllegalStateException(message),
            )
        )
    }

    override fun logFirmwareDownloadEvent(
        step: Step,
        startDownloadTime: Long?,
    ) {
        val tags = mutableMapOf<String, String>()
        // Throws NullPointerException when no reader type has been saved, so this may only run
        // once a reader is known.
        val readerType = readerPreferencesManager.getSavedReaderType()!!
        tags[READER_TYPE] = readerType.name

        if (startDownloadTime != null) {
            val downloadTimeInMilliseconds = System.currentTimeMillis() - startDownloadTime
            // Adding 500 ms before integer division rounds to the nearest second: 1499 ms gives 1
            // and 1500 ms gives 2.
            val downloadTimeInSecondsRounded = (downloadTimeInMilliseconds + 500L).toInt() / 1000
            val downloadTimeInSeconds =
                downloadTimeInSecondsRounded.sanitizeDownloadTime().toString()
            tags[DOWNLOAD_TIME] = downloadTimeInSeconds
        }

        tags[STEP] = step.name

        logEvent(
            name = EVENT_DOWNLOAD_FIRMWARE,
            tags = tags,
        )
    }

    override fun logMetric(name: String, tags: Map<String, String>) {
        Log.v("logMetric() called with $name")
        observabilityProvider.metricLogger.logMetricSupport(
            LogMetric(
                name = name,
                parameters = tags.mapValues { it.value.observabilityStringValueOrEmpty() },
            )
        )
    }

    /**
     * Caps at 60 seconds with no lower bound, so a 95 s download is reported as 60.
     */
    private fun Int.sanitizeDownloadTime(): Int {
        return coerceAtMost(MAX_DOWNLOAD_TIME_IN_SECOND)
    }

    companion object {
        private const val EVENT_DOWNLOAD_FIRMWARE = "download_firmware"
        const val READER_TYPE = "reader_type"
        private const val DOWNLOAD_TIME = "download_time"
        private const val STEP = "step"

        private const val MAX_DOWNLOAD_TIME_IN_SECOND = 60
    }
}
