/*
 * Adds the current locale id to events, exceptions and traces.
 */
package com.sumup.base.analytics.observability.modifiers

import com.sumup.base.common.util.LocaleUtils
import com.sumup.observabilitylib.core.LogParameterValue
import com.sumup.observabilitylib.core.modifier.EventModifier
import com.sumup.observabilitylib.core.modifier.ExceptionModifier
import com.sumup.observabilitylib.core.modifier.TraceModifier

import javax.inject.Inject

class LocaleModifier @Inject constructor(private val localeUtils: LocaleUtils) : EventModifier,
    ExceptionModifier, TraceModifier {
    /**
     * A getter, not lazy, so the locale is read again on every access. A runtime language change,
     * for example from de_DE to en_GB, then shows in later data.
     */
    override val parameters: Map<String, LogParameterValue>
        get() = mapOf(
            "locale.id" to LogParameterValue.StringLiteral(localeUtils.currentLocale().toString())
        )
}
