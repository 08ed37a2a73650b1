package de.tormetra.kmp.core.license.domain

import de.tormetra.kmp.core.license.domain.model.License

/**
 * The device's licence as the app sees it; null means there is no valid licence.
 */
interface LicenseManager {
    suspend fun readLicense(): License?
    suspend fun fetchLicence()
}
