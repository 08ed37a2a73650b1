/*
 * Turns device information, config flags and a tablet resource flag into OS and device-kind
 * attributes.
 */
@file:JvmName("DeviceModifierKt")

package com.sumup.base.analytics.observability.modifiers

import android.content.Context

import com.sumup.base.analytics.observability.observabilityStringValueOrEmpty
import com.sumup.base.common.config.ConfigProvider
import com.sumup.base.common.config.model.DeviceInformation
import com.sumup.designbase.R
import com.sumup.observabilitylib.core.LogParameterValue

internal fun DeviceInformation.baseInfo(
    context: Context,
    configProvider: ConfigProvider
): Map<String, LogParameterValue> {
    // The major version is the text before the first dot, so 14.1.2 gives 14 and a dotless 14
    // stays 14. The OS type is lowercased.
    return mapOf(
        "os.type" to LogParameterValue.StringLiteral(systemName.lowercase()),
        "sumup.device.kind" to LogParameterValue.StringLiteral(
            when {
                // The first match wins. The app flags are checked before form factor, so a
                // register build on a tablet reports register.
                configProvider.isRegisterApp -> "register"
                configProvider.isTerminalApp -> "terminal"
                configProvider.isAdyenApp -> "adyen"
                context.resources.getBoolean(R.bool.isTablet) -> "tablet"
                else -> "phone"
            }
        ),
        "os.version.major" to systemVersion.split(".").firstOrNull()
            .observabilityStringValueOrEmpty()
    )
}
