/*
 * Wraps a span processor so that every span start and end is written to the debug log before the
 * delegate handles it. Shutdown and flush pass straight through.
 */
package com.sumup.base.analytics.observability.exporters.otel.signal

import com.sumup.android.logging.Log
import io.opentelemetry.context.Context
import io.opentelemetry.sdk.common.CompletableResultCode
import io.opentelemetry.sdk.trace.ReadWriteSpan
import io.opentelemetry.sdk.trace.ReadableSpan
import io.opentelemetry.sdk.trace.SpanProcessor

/**
 * Processes through [delegate] and writes each span's start and end to the debug log.
 */
class DebuggableSpanProcessor(private val delegate: SpanProcessor) : SpanProcessor {
    override fun onStart(parentContext: Context, span: ReadWriteSpan) {
        Log.d("Otel span started: ${span.name}")
        delegate.onStart(parentContext, span)
    }

    /**
     * Returning true makes the SDK call onStart for every span, so the log line appears whether or
     * not the delegate would have asked.
     */
    override fun isStartRequired(): Boolean = true

    override fun onEnd(span: ReadableSpan) {
        Log.d("Otel span ended: ${span.name}")
        delegate.onEnd(span)
    }

    /**
     * Likewise, true makes onEnd run for every span, and the delegate's onEnd is always reached
     * through it.
     */
    override fun isEndRequired(): Boolean = true

    override fun shutdown(): CompletableResultCode = delegate.shutdown()

    override fun forceFlush(): CompletableResultCode = delegate.forceFlush()
}
