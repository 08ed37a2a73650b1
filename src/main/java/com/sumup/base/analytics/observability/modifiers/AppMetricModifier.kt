/*
 * Supplies the shared app attributes to metrics, computed once from device information on the
 * first read of parameters.
 */
package com.sumup.base.analytics.observability.modifiers

import com.sumup.base.common.config.model.DeviceInformation
import com.sumup.observabilitylib.core.LogParameterValue
import com.sumup.observabilitylib.core.modifier.MetricModifier

import dagger.Lazy

import javax.inject.Inject

class AppMetricModifier @Inject constructor(
    private val deviceInformation: Lazy<DeviceInformation>
) : MetricModifier {

    /**
     * The injected DeviceInformation is created only on the first read, and the map is then cached
     * for this instance.
     */
    override val parameters: Map<String, LogParameterValue> by lazy {
        deviceInformation.get().baseInfo()
    }
}
