/*
 * Builds the OpenTelemetry resources that tag exported data: one from the metric modifiers and one
 * from the event and trace modifiers. Each is merged with a fixed set of ownership attributes. The
 * parameter maps are joined with Kotlin's map plus, converted to OTel attributes and wrapped in a
 * Resource.
 */
package com.sumup.base.analytics.observability.exporters.otel

import com.sumup.base.analytics.observability.modifiers.AppMetricModifier
import com.sumup.base.analytics.observability.modifiers.AppModifier
import com.sumup.base.analytics.observability.modifiers.DeviceMetricModifier
import com.sumup.base.analytics.observability.modifiers.DeviceModifier
import com.sumup.observabilitylib.core.LogParameterValue
import com.sumup.observabilitylib.instrumentation.helpers.extensions.toOtelAttributes

import io.opentelemetry.api.common.Attributes
import io.opentelemetry.sdk.resources.Resource

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OtelResourceConfig @Inject constructor(
    private val appModifier: AppModifier,
    private val deviceModifier: DeviceModifier,
    private val appMetricModifier: AppMetricModifier,
    private val deviceMetricModifier: DeviceMetricModifier
) {

    /**
     * Constant ownership tags. They come last in each merge below, so on a key clash their values
     * win over the modifier values.
     */
    private fun getDataOwnershipResources(): Map<String, LogParameterValue> {
        return mapOf(
            "service.repo" to LogParameterValue.StringLiteral(
                "Android-Merchant"
            ),
            "sumup.org.tribe" to LogParameterValue.StringLiteral(
                "platform"
            ),
            "sumup.org.squad" to LogParameterValue.StringLiteral(
                "mobile-platform"
            ),
            "sumup.org.chat" to LogParameterValue.StringLiteral(
                "https://chat.example/archives/CHANNEL00001"
            )
        )
    }

    fun buildMetricResources(): Resource {
        // For example, three app keys, three device keys and four ownership keys give a
        // ten-attribute resource, because none of these keys overlap.
        val attrs = (appMetricModifier.parameters + deviceMetricModifier.parameters + getDataOwnershipResources()).toOtelAttributes()
        return Resource.create(Attributes.builder().putAll(attrs).build())
    }

    fun buildResources(): Resource {
        // This is the same merge as for metrics, but the app map also carries the build version
        // code, so this resource has one attribute more.
        val attrs = (appModifier.parameters + deviceModifier.parameters + getDataOwnershipResources()).toOtelAttributes()
        return Resource.create(Attributes.builder().putAll(attrs).build())
    }
}
