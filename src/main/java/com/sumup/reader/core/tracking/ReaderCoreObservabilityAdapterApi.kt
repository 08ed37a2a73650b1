/*
 * Declares the three tracking calls that ReaderCoreObservabilityAdapter implements.
 */
package com.sumup.reader.core.tracking

internal interface ReaderCoreObservabilityAdapterApi {
    fun logEvent(name: String, tags: Map<String, String>)

    fun logException(message: String)

    fun logMetric(name: String, tags: Map<String, String>)
}
