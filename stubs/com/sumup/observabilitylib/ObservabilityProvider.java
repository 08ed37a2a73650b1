// Stand-in for the maker's observability library (com.sumup.observabilitylib), which no registry serves:
// an analytics/monitoring service, so events, metrics, exceptions and spans are only written to the device log.
package com.sumup.observabilitylib;

import com.sumup.observabilitylib.tracking.EventLogger;
import com.sumup.observabilitylib.tracking.ExceptionLogger;
import com.sumup.observabilitylib.tracking.MetricLogger;
import com.sumup.observabilitylib.tracking.trace.Tracer;

/** One domain's loggers (callers read them both as properties and through the getters). */
public interface ObservabilityProvider {
    EventLogger getEventLogger();

    MetricLogger getMetricLogger();

    ExceptionLogger getExceptionLogger();

    Tracer getTracer();
}
