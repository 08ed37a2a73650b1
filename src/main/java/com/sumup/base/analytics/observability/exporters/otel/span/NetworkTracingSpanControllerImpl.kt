package com.sumup.base.analytics.observability.exporters.otel.span

import com.sumup.observabilitylib.tracking.trace.Span

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class NetworkTracingSpanControllerImpl @Inject constructor() :
    NetworkTracingSpanController {
    /**
     * Works as a stack: the most recently activated span is the active one. Access is synchronized
     * on this controller.
     */
    private val activeSpans = arrayListOf<Span>()

    @Synchronized
    override fun activate(span: Span) {
        activeSpans += span
    }

    @Synchronized
    override fun activeSpan(): Span? = activeSpans.lastOrNull()

    /**
     * Removes the first equal entry. Deactivating a span that was never activated changes nothing.
     */
    @Synchronized
    override fun deactivate(span: Span) {
        activeSpans.remove(span)
    }
}
