/*
 * Qualifier that keeps the reader-core ObservabilityProvider binding apart from others. Being
 * internal, it is only usable inside this Kotlin module.
 */
package com.sumup.reader.core.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ReaderCoreObservability
