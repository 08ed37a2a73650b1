/*
 * Converts the generated device-session GraphQL results into the app's auth models. Each mapper
 * walks the nested auth, device and deviceSession path with safe calls, so missing data yields
 * null fields rather than an exception. The exception is timestamps, which must be parsed and can
 * fail.
 */
package de.tormetra.mobile.wicloud.client.v2.models.auth.mapping

import de.tormetra.mobile.wicloud.client.v2.auth.GetDeviceQuery
import de.tormetra.mobile.wicloud.client.v2.auth.GetDeviceSessionQuery
import de.tormetra.mobile.wicloud.client.v2.auth.GetDeviceSessionWithLicenceQuery
import de.tormetra.mobile.wicloud.client.v2.models.auth.ActiveModule
import de.tormetra.mobile.wicloud.client.v2.models.auth.Customer
import de.tormetra.mobile.wicloud.client.v2.models.auth.DeviceSession
import de.tormetra.mobile.wicloud.client.v2.models.auth.DeviceStatusResponse
import de.tormetra.mobile.wicloud.client.v2.models.auth.GetDeviceSessionResponse
import de.tormetra.mobile.wicloud.client.v2.models.auth.ModuleSetting
import de.tormetra.mobile.wicloud.client.v2.models.auth.OptionDefinition
import de.tormetra.mobile.wicloud.client.v2.models.auth.ProductModule
import de.tormetra.mobile.wicloud.client.v2.models.utils.WicloudError
import kotlin.time.Instant

/**
 * A null list stays null and an empty list stays empty. Timestamps are parsed with Instant.parse,
 * which throws on text that is not ISO-8601, so a single malformed usableFrom fails the whole
 * mapping.
 */
fun mapToExternalCustomerProductModules(
    modules: List<GetDeviceSessionWithLicenceQuery.ActiveModule>?
): List<ActiveModule>? = modules?.map { m ->
    ActiveModule(
        productModule = ProductModule(m.productModule.id),
        usableFrom = Instant.parse(m.usableFrom),
        usableTill = m.usableTill?.let { Instant.parse(it) },
        settings = m.settings.map { s ->
            ModuleSetting(OptionDefinition(s.optionDefinition.id), s.value, s.updatedAt?.let { Instant.parse(it) })
        }
    )
}

/**
 * The error is passed through as given. The IDs are null when any step of the path is missing.
 */
fun mapToDeviceSessionResponse(data: GetDeviceSessionQuery.Data?, error: WicloudError): GetDeviceSessionResponse {
    val session = data?.auth?.device?.deviceSession
    return GetDeviceSessionResponse(deviceId = session?.id, customerId = session?.customer?.id, error = error)
}

fun mapToDeviceStatusResponse(data: GetDeviceQuery.Data? = null, error: Boolean): DeviceStatusResponse {
    // Without a session the result always reports an error, whatever error was passed, and carries
    // no session. Calling it with only error therefore gives hasError true. Only the customer's id
    // and name are copied.
    val session = data?.auth?.device?.deviceSession ?: return DeviceStatusResponse(hasError = true)
    return DeviceStatusResponse(
        hasError = error,
        deviceSession = DeviceSession(
            id = session.id,
            app = session.app,
            cashDeskNumber = session.cashDeskNumber,
            authorized = session.authorized,
            customer = session.customer?.let { Customer(id = it.id, name = it.name) }
        )
    )
}
