package de.tormetra.mobile.wicloud.client.v2

import com.apollographql.apollo.ApolloClient
import de.tormetra.mobile.wicloud.client.v2.api.WicloudClientV2
import de.tormetra.mobile.wicloud.client.v2.auth.GetDeviceQuery
import de.tormetra.mobile.wicloud.client.v2.fiskalyAT.GetScuConfigQuery
import de.tormetra.mobile.wicloud.client.v2.models.auth.DeviceStatusResponse
import de.tormetra.mobile.wicloud.client.v2.models.auth.mapping.mapToDeviceStatusResponse
import de.tormetra.mobile.wicloud.client.v2.models.fiscal.CashRegisterExternal
import de.tormetra.mobile.wicloud.client.v2.models.fiscal.FiskalySCU
import de.tormetra.mobile.wicloud.client.v2.models.fiscal.SCUResponse
import de.tormetra.mobile.wicloud.client.v2.models.fiscal.Scu1External
import de.tormetra.mobile.wicloud.client.v2.models.fiscal.ServiceAuth1External
import de.tormetra.mobile.wicloud.client.v2.models.fiscal.ServiceAuthExternal
import kotlinx.coroutines.runBlocking

/**
 * Covers the SCU configuration and device status lookups, both as suspend calls
 * and as blocking Java-facing calls.
 */
class WicloudClientV2Impl(
    private val apolloClientWithSigning: ApolloClient
) : WicloudClientV2 {

    override suspend fun getSCUConfig(
        cashDeskSerial: String,
        locationId: String,
        wiuuid: String,
        forceRefresh: Boolean
    ): SCUResponse {
        // Transport and parsing failures are caught here, so callers get an SCUResponse with error
        // set instead of an exception.
        try {
            val response = apolloClientWithSigning.query(
                GetScuConfigQuery(cashDeskSerial, locationId, wiuuid, forceRefresh)
            ).execute()

            // A response with any GraphQL error is treated as failure even if data came back
            // alongside it.
            if (!response.hasErrors()) {
                val scuConfig = response.data?.fiskaly?.scu?.scuConfig

                // All three parts must be present before a success is built; a config missing any
                // of them yields the error response, not a partly filled one.
                if (scuConfig?.scu != null && scuConfig.serviceAuth != null && scuConfig.cashRegister != null) {
                    return SCUResponse(
                        scu = FiskalySCU(
                            cashRegisterExternal = CashRegisterExternal(
                                id = scuConfig.cashRegister?.id
                            ),
                            scu1External = Scu1External(
                                scuID = scuConfig.scu?.scuID
                            ),
                            serviceAuthExternal = ServiceAuthExternal(
                                serviceEndpoint = scuConfig.serviceAuth?.serviceEndpoint,
                                serviceAuth1 = ServiceAuth1External(
                                    accessToken = scuConfig.serviceAuth?.serviceAuth?.accessToken,
                                    refreshToken = scuConfig.serviceAuth?.serviceAuth?.refreshToken
                                )
                            )
                        ),
                        error = false
                    )
                }
            }
        } catch (e: Exception) {
            // Any failure falls through to the error response below
        }

        // Reached on errors, missing parts or any caught exception; holds an empty FiskalySCU.
        return SCUResponse(
            scu = FiskalySCU(),
            error = true,
        )
    }

    override fun getSCUConfigJava(cashDeskSerial: String, locationId: String, wiuuid: String, forceRefresh: Boolean): SCUResponse {
        // Blocks the calling thread until the query finishes, so this must not be called on a
        // thread that must stay responsive.
        return runBlocking { getSCUConfig(cashDeskSerial, locationId, wiuuid, forceRefresh)}
    }

    override suspend fun getDeviceStatus(): DeviceStatusResponse {
        try {
            val response = apolloClientWithSigning.query(
                GetDeviceQuery()
            ).execute()

            // A missing device session id counts as failure even when the response has no errors;
            // no partial data is mapped in that case.
            if (response.data?.auth?.device?.deviceSession?.id == null) {

                return mapToDeviceStatusResponse(error = true)
            }
            // Here data is passed on even when errors are present, and the error flag mirrors
            // hasErrors.
            return mapToDeviceStatusResponse(data = response.data, error = response.hasErrors())
        } catch (e: Exception) {
            // Any failure falls through to the error response below
        }

        return mapToDeviceStatusResponse(error = true)
    }

    override fun getDeviceStatusJava(): DeviceStatusResponse {
        // Blocks the calling thread until the device query finishes.
        return runBlocking { getDeviceStatus() }
    }

}
