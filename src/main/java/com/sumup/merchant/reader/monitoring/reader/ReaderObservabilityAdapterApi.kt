package com.sumup.merchant.reader.monitoring.reader

/** Where the reader module reports its events, metrics and exceptions for monitoring. */
interface ReaderObservabilityAdapterApi {
    fun logEvent(name: String, tags: Map<String, String>)
    fun logException(message: String)
    fun logFirmwareDownloadEvent(step: Step, startDownloadTime: Long?)
    fun logMetric(name: String, tags: Map<String, String>)
}
