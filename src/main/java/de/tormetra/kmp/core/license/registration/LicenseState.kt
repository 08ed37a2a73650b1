package de.tormetra.kmp.core.license.registration

import de.tormetra.kmp.core.license.domain.model.LicenseModule
import de.tormetra.kmp.core.license.domain.model.LicenseSetting

/**
 * UI State für die Lizenz-Anzeige und -Verwaltung
 */
data class LicenseState(
    val modules: List<LicenseModule> = emptyList(),
    val settings: List<LicenseSetting> = emptyList(),
    val isLoading: Boolean = false,
    val error: String? = null
)
