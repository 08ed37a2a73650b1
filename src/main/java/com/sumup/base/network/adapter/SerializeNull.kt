package com.sumup.base.network.adapter

import com.squareup.moshi.JsonQualifier

/**
 * Qualifier for values whose nulls should be serialized explicitly.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SerializeNull
