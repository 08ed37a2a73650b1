/*
 * Attaches device attributes to metrics: OS type, device kind and major OS version, built by the
 * baseInfo overload that needs a context.
 */
package com.sumup.base.analytics.observability.modifiers

import android.content.Context

import com.sumup.base.common.config.ConfigProvider
import com.sumup.base.common.config.model.DeviceInformation
import com.sumup.observabilitylib.core.LogParameterValue
import com.sumup.observabilitylib.core.modifier.MetricModifier

import dagger.Lazy
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class DeviceMetricModifier @Inject constructor(
    private val deviceInformation: Lazy<DeviceInformation>,
    @ApplicationContext private val context: Context,
    private val configProvider: ConfigProvider
) : MetricModifier {

    /**
     * Evaluated once, on first read, so the device kind and OS version stay fixed for this
     * instance even if the config flags change later.
     */
    override val parameters: Map<String, LogParameterValue> by lazy {
        deviceInformation.get().baseInfo(context, configProvider)
    }
}
