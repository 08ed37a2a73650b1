/*
 * Merges the parameters of every injected Modifier into one OpenTelemetry Attributes set, leaving
 * out keys in excludedAttributes. When two modifiers give the same key, the one later in the Set's
 * iteration order wins, because the map plus replaces the earlier entry.
 */
package com.sumup.base.analytics.observability.exporters.otel

import com.sumup.observabilitylib.core.modifier.Modifier
import com.sumup.observabilitylib.instrumentation.helpers.extensions.toOtelAttributes

import io.opentelemetry.api.common.Attributes

import javax.inject.Inject

class OtelNetworkAttributesMapperImpl
@Inject constructor(
  private val modifiers: Set<Modifier>,
) : OtelNetworkAttributesMapper {

  // Computed on the first call and then reused for the life of this instance.
  private val excludedAttributes: List<String> by lazy {
    excludedAttributesInitializer()
  }

  override fun fromModifiersToAttributes(): Attributes =
    with(Attributes.builder()) {
      val resultingMap =
        modifiers.fold(emptyMap<String, Any>()) { acc, modifier ->
          acc + modifier.parameters.filter { it.key !in excludedAttributes }
        }
      this.putAll(resultingMap.toOtelAttributes()).build()
    }
}

// The SDK's code names no modifier attribute to leave out of network spans, so none is excluded.
private fun excludedAttributesInitializer(): List<String> = emptyList()
