package com.sumup.merchant.reader.di.dagger.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Marks the Gson that reads and writes the JSON-RPC payloads in the field naming of the SDK's
 * legacy Java models.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LegacyJavaCompatGson
