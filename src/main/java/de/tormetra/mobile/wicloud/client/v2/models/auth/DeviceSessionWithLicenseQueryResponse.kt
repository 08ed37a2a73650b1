/*
 * Holds the device session's customer and licensed product modules as plain Kotlin types, with
 * timestamps as kotlin.time.Instant. customer and activeModules are shorter aliases of the
 * query-named fields.
 */
package de.tormetra.mobile.wicloud.client.v2.models.auth

import kotlin.time.Instant

/** The device session with its customer and licensed modules, read from the network or the cache. */
data class DeviceSessionWithLicenseQueryResponse(
    val deviceSessionId: String? = null,
    val deviceSessionCustomer: Customer? = null,
    val deviceSessionProductModules: List<ActiveModule>? = null,
    val errors: List<String>? = null,
    val isFromCache: Boolean = false,
    val cacheTime: Instant? = null
) {
    val customer: Customer? get() = deviceSessionCustomer
    val activeModules: List<ActiveModule>? get() = deviceSessionProductModules

    /** When the cached answer was stored; null when it came from the network or has no cache time. */
    val cacheAge: Instant? get() = if (isFromCache) cacheTime else null
}

/**
 * One licensed module. usableTill is null when the hub gives no end time, and settings hold option
 * values keyed by option definition ID.
 */
data class ActiveModule(
    val productModule: ProductModule,
    val usableFrom: Instant,
    val usableTill: Instant?,
    val settings: List<ModuleSetting>
)

data class ProductModule(val id: String)

data class ModuleSetting(
    val optionDefinition: OptionDefinition,
    val value: String?,
    val updatedAt: Instant?
)

data class OptionDefinition(val id: String)
