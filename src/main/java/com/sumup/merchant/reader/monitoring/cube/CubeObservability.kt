package com.sumup.merchant.reader.monitoring.cube

import javax.inject.Qualifier

/** Qualifies the observability provider that JSON-RPC call results are logged to. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CubeObservability
