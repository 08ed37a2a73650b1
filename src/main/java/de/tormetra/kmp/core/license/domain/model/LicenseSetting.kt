package de.tormetra.kmp.core.license.domain.model

import kotlin.time.Instant

/**
 * A licence setting; validFrom is when its value was last changed.
 */
data class LicenseSetting(
    val key: String,
    val value: String?,
    val validFrom: Instant?,
)
