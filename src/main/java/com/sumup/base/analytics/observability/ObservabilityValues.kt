/*
 * Wraps a nullable string as a string log parameter, turning null into an empty string.
 */
package com.sumup.base.analytics.observability

import com.sumup.observabilitylib.core.LogParameterValue

/**
 * A possibly missing text as an observability value; a missing text is sent as an empty string.
 */
fun String?.observabilityStringValueOrEmpty(): LogParameterValue = LogParameterValue.StringLiteral(this ?: "")

/**
 * Both functions compile to static methods taking a String, so the plain one needs a different JVM
 * name to avoid a clash.
 */
@JvmName("observabilityStringValueOrEmptyOf")
fun observabilityStringValueOrEmpty(value: String?): LogParameterValue = value.observabilityStringValueOrEmpty()
