/*
 * Wraps a span exporter so each batch's span names and the export's outcome go to the debug log.
 * Flush and shutdown pass straight through.
 */
package com.sumup.base.analytics.observability.exporters.otel.signal

import com.sumup.android.logging.Log
import io.opentelemetry.sdk.common.CompletableResultCode
import io.opentelemetry.sdk.trace.data.SpanData
import io.opentelemetry.sdk.trace.export.SpanExporter

/**
 * Exports through [delegate] and writes each exported span's name and the export's outcome to the debug log.
 */
class DebuggableSpanExporter(private val delegate: SpanExporter) : SpanExporter {
    override fun export(spans: Collection<SpanData>): CompletableResultCode {
        Log.d("Otel exporting spans: ${spans.joinToString { it.name }}")
        val result = delegate.export(spans)
        // The outcome line is written when the delegate's result completes, which may be after
        // this method has returned; the same result object is returned so callers still see it.
        result.whenComplete { Log.d("Otel span export ${if (result.isSuccess) "succeeded" else "failed"}") }
        return result
    }

    override fun flush(): CompletableResultCode = delegate.flush()

    override fun shutdown(): CompletableResultCode = delegate.shutdown()
}
