package de.tormetra.kmp.core.license.domain

import de.tormetra.kmp.core.domain.util.DataError
import de.tormetra.kmp.core.domain.util.Result
import de.tormetra.kmp.core.license.domain.model.License
import de.tormetra.kmp.core.license.domain.model.LicenseModule

/**
 * Source of the device's licence. readLicense may answer from the cache, fetchLicence asks the
 * server first.
 */
interface LicenseRepository {
    suspend fun getLicensedModules(): Result<List<LicenseModule>, DataError>
    suspend fun getSettingValue(key: String): Result<String, DataError>
    suspend fun readLicense(): Result<License, DataError>
    suspend fun fetchLicence(): Result<License, DataError>
}
