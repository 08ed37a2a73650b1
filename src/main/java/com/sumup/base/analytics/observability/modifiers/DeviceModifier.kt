/*
 * Builds the device attributes attached to events, exceptions and traces. It starts from the
 * context-based base entries (OS type, device kind, major OS version) and adds the identifier,
 * model, manufacturer, ABI and full OS version, all read from one DeviceInformation.
 */
package com.sumup.base.analytics.observability.modifiers

import android.content.Context

import com.sumup.base.analytics.observability.observabilityStringValueOrEmpty
import com.sumup.base.common.config.ConfigProvider
import com.sumup.base.common.config.model.DeviceInformation
import com.sumup.observabilitylib.core.LogParameterValue
import com.sumup.observabilitylib.core.modifier.EventModifier
import com.sumup.observabilitylib.core.modifier.ExceptionModifier
import com.sumup.observabilitylib.core.modifier.TraceModifier

import dagger.Lazy
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

/**
 * DeviceInformation comes through a Lazy, so it is resolved only when parameters is first read.
 * The application context is passed on to baseInfo for its tablet resource check.
 */
class DeviceModifier @Inject constructor(
    private val deviceInformation: Lazy<DeviceInformation>,
    @ApplicationContext private val context: Context,
    private val configProvider: ConfigProvider
) : EventModifier, ExceptionModifier, TraceModifier {

    /**
     * Device identifiers are sent only with events, exceptions and traces, never with metrics. A
     * missing ABI becomes an empty value through the helper. This is cached after first read.
     */
    override val parameters: Map<String, LogParameterValue> by lazy {
        // Map plus would let the added entries win on a key clash. None of the eight keys overlap,
        // so the three base entries and five device entries are all kept.
        deviceInformation.get().baseInfo(context, configProvider) + mapOf(
            "device.id" to LogParameterValue.StringLiteral(deviceInformation.get().deviceId),
            "device.model.identifier" to LogParameterValue.StringLiteral(deviceInformation.get().deviceModel),
            "device.manufacturer" to LogParameterValue.StringLiteral(
                deviceInformation.get().deviceManufacturer
            ),
            "device.supported_abis" to deviceInformation.get().preferredAbi.observabilityStringValueOrEmpty(),
            "os.version" to LogParameterValue.StringLiteral(deviceInformation.get().systemVersion)
        )
    }
}
