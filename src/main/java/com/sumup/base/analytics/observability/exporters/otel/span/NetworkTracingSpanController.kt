/*
 * Declares a stack-like holder of spans: activate, read the active one or null, deactivate.
 */
package com.sumup.base.analytics.observability.exporters.otel.span

import com.sumup.observabilitylib.tracking.trace.Span

/**
 * Keeps the spans that network calls made now belong to; the last activated one is the active span.
 */
interface NetworkTracingSpanController {
    fun activate(span: Span)

    fun activeSpan(): Span?

    fun deactivate(span: Span)
}
