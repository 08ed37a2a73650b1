package com.sumup.merchant.reader.monitoring.reader.stub

import com.sumup.merchant.reader.monitoring.reader.ReaderObservabilityAdapterApi
import com.sumup.merchant.reader.monitoring.reader.Step
import javax.inject.Inject

/** Stand-in for reader monitoring, which the SDK does not send: everything is dropped. */
class ReaderObservabilityAdapterStub @Inject constructor() : ReaderObservabilityAdapterApi {
    override fun logEvent(name: String, tags: Map<String, String>) {}
    override fun logException(message: String) {}
    override fun logFirmwareDownloadEvent(step: Step, startDownloadTime: Long?) {}
    override fun logMetric(name: String, tags: Map<String, String>) {}
}
