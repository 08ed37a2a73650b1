/*
 * Tags events, exceptions and traces with the shared app attributes plus the numeric build
 * version. All of these are taken from device information that is resolved on first read.
 */
package com.sumup.base.analytics.observability.modifiers

import com.sumup.base.common.config.model.DeviceInformation
import com.sumup.observabilitylib.core.LogParameterValue
import com.sumup.observabilitylib.core.modifier.EventModifier
import com.sumup.observabilitylib.core.modifier.ExceptionModifier
import com.sumup.observabilitylib.core.modifier.TraceModifier

import dagger.Lazy

import javax.inject.Inject

class AppModifier @Inject constructor(
    private val deviceInformation: Lazy<DeviceInformation>
) : EventModifier, ExceptionModifier, TraceModifier {

    /**
     * Computed once per instance. The build version is an integer literal, unlike the string
     * version name from baseInfo.
     */
    override val parameters: Map<String, LogParameterValue> by lazy {
        deviceInformation.get().baseInfo() + mapOf(
            "sumup.app.build_version" to LogParameterValue.IntLiteral(deviceInformation.get().appVersionCode)
        )
    }
}
