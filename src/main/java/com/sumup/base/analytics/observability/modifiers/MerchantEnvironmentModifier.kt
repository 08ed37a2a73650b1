/*
 * Builds the attributes attached to exceptions, events and traces. baseInfo contributes the server
 * environment and merchant country, and MerchantEnvironmentModifier adds the merchant code and
 * business category code. Providers are reached through dagger Lazy and read on every access, so
 * nothing is cached between calls.
 */
package com.sumup.base.analytics.observability.modifiers

import com.sumup.base.analytics.observability.observabilityStringValueOrEmpty
import com.sumup.base.common.config.UserDetailsProvider
import com.sumup.base.common.environment.EnvironmentHandler
import com.sumup.observabilitylib.core.LogParameterValue
import com.sumup.observabilitylib.core.modifier.EventModifier
import com.sumup.observabilitylib.core.modifier.ExceptionModifier
import com.sumup.observabilitylib.core.modifier.TraceModifier
import dagger.Lazy
import javax.inject.Inject

class MerchantEnvironmentModifier @Inject constructor(
    private val userDetailsProvider: Lazy<UserDetailsProvider>,
    private val environmentHandler: Lazy<EnvironmentHandler>,
) : ExceptionModifier, EventModifier, TraceModifier {
    override val parameters: Map<String, LogParameterValue>
        get() = baseInfo(environmentHandler.get(), userDetailsProvider.get()) + mapOf(
            "sumup.merchant.code" to userDetailsProvider.get().merchantCode.observabilityStringValueOrEmpty(),
            "sumup.merchant.mcc" to userDetailsProvider.get().businessCategoryCode.observabilityStringValueOrEmpty()
        )
}

internal fun baseInfo(
    environmentHandler: EnvironmentHandler,
    userDetailsProvider: UserDetailsProvider
): Map<String, LogParameterValue> = mapOf(
    "sumup.server.environment" to LogParameterValue.StringLiteral(
        environmentHandler.environmentName.replaceFirstChar { char -> char.uppercase() }
    ),
    "sumup.merchant.country" to userDetailsProvider.businessCountryCode.observabilityStringValueOrEmpty()
)
