@file:JvmName("AppModifierKt")

package com.fenvevo.base.analytics.observability.modifiers

import com.fenvevo.base.common.config.model.DeviceInformation
import com.fenvevo.observabilitylib.core.LogParameterValue

/**
 * Shared by the app and metric modifiers. "service.name" is constant, while the other two values
 * come from DeviceInformation.
 */
internal fun DeviceInformation.baseInfo(): Map<String, LogParameterValue> {
    return mapOf(
        "sumup.app.version" to LogParameterValue.StringLiteral(appVersionName),
        "sumup.app.id" to LogParameterValue.StringLiteral(bundleIdentifier),
        "service.name" to LogParameterValue.StringLiteral("merchant-app")
    )
}
