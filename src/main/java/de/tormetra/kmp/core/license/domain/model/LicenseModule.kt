package de.tormetra.kmp.core.license.domain.model

import kotlin.time.Instant

/**
 * A licensed product module, usable from usableFrom on; a null usableTill has no end.
 */
data class LicenseModule(
    val name: String,
    val usableFrom: Instant,
    val usableTill: Instant?,
)
