package com.fenvevo.base.analytics.observability.modifiers

import com.fenvevo.base.common.config.UserDetailsProvider
import com.fenvevo.base.common.environment.EnvironmentHandler
import com.fenvevo.observabilitylib.core.LogParameterValue
import com.fenvevo.observabilitylib.core.modifier.MetricModifier
import dagger.Lazy
import javax.inject.Inject

/**
 * Adds only environment name and merchant country to metrics; merchant code and MCC are kept for
 * exceptions, events and traces.
 */
class MerchantEnvironmentMetricModifier @Inject constructor(
    private val userDetailsProvider: Lazy<UserDetailsProvider>,
    private val environmentHandler: Lazy<EnvironmentHandler>,
) : MetricModifier {
    /**
     * Recomputed on every read, so values follow the current environment and user rather than the
     * state at injection time.
     */
    override val parameters: Map<String, LogParameterValue>
        get() = baseInfo(environmentHandler.get(), userDetailsProvider.get())
}
