/*
 * Holds a customer's license with its modules and settings, plus a cache flag and an optional
 * cache timestamp.
 */
package de.tormetra.kmp.core.license.domain.model

import kotlin.time.Instant

data class License(
    val customer: Customer,
    val name: String,
    val pricipalId: Long,
    val licenceModules: List<LicenseModule> = emptyList(),
    val licenceSetting: List<LicenseSetting> = emptyList(),
    val isFromCache: Boolean,
    val cacheAge: Instant?,
)
