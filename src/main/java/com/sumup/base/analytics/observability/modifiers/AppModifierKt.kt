/*
 * Maps device information to the app attributes that both the metric modifier and the event and
 * trace modifier use. Service name is a constant, and the other two come from the receiver.
 */
@file:JvmName("AppModifierKt")

package com.sumup.base.analytics.observability.modifiers

import com.sumup.base.common.config.model.DeviceInformation
import com.sumup.observabilitylib.core.LogParameterValue

internal fun DeviceInformation.baseInfo(): Map<String, LogParameterValue> {
    return mapOf(
        "sumup.app.version" to LogParameterValue.StringLiteral(appVersionName),
        "sumup.app.id" to LogParameterValue.StringLiteral(bundleIdentifier),
        "service.name" to LogParameterValue.StringLiteral("merchant-app")
    )
}
