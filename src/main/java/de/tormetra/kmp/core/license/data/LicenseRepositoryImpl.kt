/*
 * Reads the licence for the current device session through one GraphQL query and maps it into
 * domain License, module and setting models. The query results feed mapToLicence. It keeps the
 * customer only if its id, name and country code are all present, and builds modules and settings
 * from the active modules. Lookups and readLicense use the cache first, while fetchLicence goes to
 * the network first. Any error in the response becomes a Failure. Query errors give Remote.UNKNOWN
 * in the module and setting lookups but Local.UNKNOWN through handleFetchLicenseResponse.
 */
package de.tormetra.kmp.core.license.data

import com.apollographql.apollo.cache.normalized.FetchPolicy
import de.tormetra.kmp.core.data.logging.KermitLogger
import de.tormetra.kmp.core.domain.util.DataError
import de.tormetra.kmp.core.domain.util.Result
import de.tormetra.kmp.core.license.domain.LicenseRepository
import de.tormetra.kmp.core.license.domain.model.License
import de.tormetra.kmp.core.license.domain.model.LicenseModule
import de.tormetra.kmp.core.license.domain.model.LicenseSetting
import de.tormetra.mobile.wicloud.client.v2.api.WicloudClientV2
import de.tormetra.mobile.wicloud.client.v2.models.auth.Customer
import de.tormetra.mobile.wicloud.client.v2.models.auth.DeviceSessionWithLicenseQueryResponse

class LicenseRepositoryImpl(val client: WicloudClientV2): LicenseRepository {

    override suspend fun getLicensedModules(): Result<List<LicenseModule>, DataError> {
        val response = client.getDeviceSessionWithLicenceQuery(
            fetchPolicy = FetchPolicy.CacheFirst
        )

        if(response.errors != null)
            return Result.Failure(error = DataError.Remote.UNKNOWN)

        // A null licence, from a missing or incomplete customer, is not an error here: it yields
        // Success with an empty list.
        val license = mapToLicence(response)
        return Result.Success(
            data = (license?.licenceModules ?: emptyList()).map {
                LicenseModule(
                    name = it.name,
                    usableFrom = it.usableFrom,
                    usableTill = it.usableTill
                )
            }
        )
    }

    override suspend fun getSettingValue(key: String): Result<String, DataError> {
        val response = client.getDeviceSessionWithLicenceQuery(
            fetchPolicy = FetchPolicy.CacheFirst
        )

        if(response.errors != null)
            return Result.Failure(error = DataError.Remote.UNKNOWN)

        val license = mapToLicence(response)
        // Settings from all active modules are searched in query order. The key match ignores
        // case, so "currency" finds "CURRENCY". When keys repeat, the first one wins.
        val setting = (license?.licenceSetting ?: emptyList()).firstOrNull { it.key.equals(other = key, ignoreCase = true) }
        // A setting that exists but has a null value is reported the same way as a missing key, as
        // NOT_FOUND.
        return if(setting?.value != null)
            Result.Success(setting.value)
        else
            Result.Failure(error = DataError.Local.NOT_FOUND)
    }

    override suspend fun readLicense(): Result<License, DataError> {
        val response = client.getDeviceSessionWithLicenceQuery(
            fetchPolicy = FetchPolicy.CacheFirst
        )
        // The whole query response is written to the log at info level.
        KermitLogger.info("Read licence result: $response")
        return handleFetchLicenseResponse(result = response)
    }

    /**
     * A response with errors yields Local.UNKNOWN, and one without a usable customer yields
     * NOT_FOUND.
     */
    private fun handleFetchLicenseResponse(result: DeviceSessionWithLicenseQueryResponse): Result<License, DataError> {
        if(result.errors != null)
            return Result.Failure(error = DataError.Local.UNKNOWN)

        val license = mapToLicence(response = result)
        return if(license != null)
            Result.Success(data = license)
        else
            Result.Failure(error = DataError.Local.NOT_FOUND)
    }

    override suspend fun fetchLicence(): Result<License, DataError> {
        // NetworkFirst lets a refresh bypass the cached licence that readLicense and the lookups
        // prefer.
        val response = client.getDeviceSessionWithLicenceQuery(
            fetchPolicy = FetchPolicy.NetworkFirst
        )
        KermitLogger.info("Fetch licence result: $response")
        return handleFetchLicenseResponse(result = response)
    }

    private fun mapToLicence(response: DeviceSessionWithLicenseQueryResponse): License? {
        // If mapToCustomer returns null, return@let makes the whole let yield null, so no License
        // is built without a complete customer. A missing principal id becomes 0 and a missing tag
        // becomes an empty name.
        return response.customer?.let { customer ->
            License(
                pricipalId = customer.principalId ?: 0L,
                name = customer.tag ?: "",
                customer = mapToCustomer(customer) ?: return@let null,
                licenceModules = mapToLicenseModules(response),
                licenceSetting = mapToLicenseSetting(response),
                isFromCache = response.isFromCache,
                cacheAge = response.cacheAge
            )
        }

    }

    private fun mapToCustomer(c: Customer): de.tormetra.kmp.core.license.domain.model.Customer? {
        // A customer is kept only when id, name and countryCode are all non-null, and countryCode
        // becomes the locale.
        return if(c.id != null && c.name != null && c.countryCode != null)
            de.tormetra.kmp.core.license.domain.model.Customer(
                id = c.id!!,
                name = c.name!!,
                locale = c.countryCode!!
            )
        else
            null
    }

    private fun mapToLicenseSetting(response: DeviceSessionWithLicenseQueryResponse): List<LicenseSetting> {
        // Settings of all active modules are flattened into one list. Each setting is keyed by its
        // option definition id and dated by updatedAt. A missing module list gives an empty list.
        return response.activeModules?.flatMap { activeModule ->
            activeModule.settings.map { setting ->
                LicenseSetting(
                    key =  setting.optionDefinition.id,
                    value = setting.value,
                    validFrom = setting.updatedAt
                )
            }
        } ?: emptyList()
    }

    private fun mapToLicenseModules(response: DeviceSessionWithLicenseQueryResponse): List<LicenseModule> {
        // Each active module becomes one LicenseModule named after its product module id.
        return response.activeModules?.map { activeModule ->
            LicenseModule(
                name = activeModule.productModule.id,
                usableFrom = activeModule.usableFrom,
                usableTill = activeModule.usableTill
            )
        } ?: emptyList()
    }

}
