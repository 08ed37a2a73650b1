package de.tormetra.kmp.core.license.data

import de.tormetra.kmp.core.domain.util.Result
import de.tormetra.kmp.core.license.domain.LicenseManager
import de.tormetra.kmp.core.license.domain.LicenseRepository
import de.tormetra.kmp.core.license.domain.model.License

/**
 * Hands out the licence the repository reads; any failure means no licence.
 */
class LicenseManagerImpl(private val licenseRepository: LicenseRepository) : LicenseManager {

    override suspend fun readLicense(): License? =
        when (val result = licenseRepository.readLicense()) {
            is Result.Success -> result.data
            is Result.Failure -> null
        }

    override suspend fun fetchLicence() {
        licenseRepository.fetchLicence()
    }
}
