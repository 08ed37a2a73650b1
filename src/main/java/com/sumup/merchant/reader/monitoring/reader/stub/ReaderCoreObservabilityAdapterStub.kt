package com.sumup.merchant.reader.monitoring.reader.stub

import com.sumup.reader.core.tracking.ReaderCoreObservabilityAdapterApi
import javax.inject.Inject

/**
 * A no-op implementation of the Reader Core observability adapter.
 */
class ReaderCoreObservabilityAdapterStub @Inject constructor() : ReaderCoreObservabilityAdapterApi {

    /**
     * Every tag map and event name is dropped; nothing is buffered, so events logged before
     * another adapter is bound are lost.
     */
    override fun logEvent(name: String, tags: Map<String, String>) {
        // no-op
    }

    override fun logMetric(name: String, tags: Map<String, String>) {
        // no-op

    }

    override fun logException(message: String) {
        // no-op
    }
}
