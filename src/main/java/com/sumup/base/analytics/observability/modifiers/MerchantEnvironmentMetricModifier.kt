/*
 * Supplies metric modifiers with the shared base attributes (server environment and merchant
 * country) by delegating to baseInfo.
 */
package com.sumup.base.analytics.observability.modifiers

import com.sumup.base.common.config.UserDetailsProvider
import com.sumup.base.common.environment.EnvironmentHandler
import com.sumup.observabilitylib.core.LogParameterValue
import com.sumup.observabilitylib.core.modifier.MetricModifier
import dagger.Lazy
import javax.inject.Inject

class MerchantEnvironmentMetricModifier @Inject constructor(
    private val userDetailsProvider: Lazy<UserDetailsProvider>,
    private val environmentHandler: Lazy<EnvironmentHandler>,
) : MetricModifier {
    /**
     * This is a getter, not a stored value. Both lazy providers are resolved and the map is
     * rebuilt on every read, so it follows the current environment and user details.
     */
    override val parameters: Map<String, LogParameterValue>
        get() = baseInfo(environmentHandler.get(), userDetailsProvider.get())
}
