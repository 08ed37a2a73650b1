package com.sumup.merchant.reader.monitoring.reader

import javax.inject.Qualifier

/** Qualifies the observability provider that reader events, exceptions and metrics go to. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ReaderObservability
