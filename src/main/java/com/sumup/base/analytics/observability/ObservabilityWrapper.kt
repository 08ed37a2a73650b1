package com.sumup.base.analytics.observability

/**
 * The app-wide observability setup; the reader SDK binds a stub for it.
 */
interface ObservabilityWrapper
