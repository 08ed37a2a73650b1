package de.tormetra.mobile.wicloud.client.v2

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import de.tormetra.mobile.wicloud.client.v2.api.WicloudClientV2
import de.tormetra.mobile.wicloud.client.v2.auth.GetDeviceSessionQuery
import de.tormetra.mobile.wicloud.client.v2.auth.RegisterDeviceMutation
import de.tormetra.mobile.wicloud.client.v2.fiskaly.GetTseConfigQuery
import de.tormetra.mobile.wicloud.client.v2.models.auth.GetDeviceSessionResponse
import de.tormetra.mobile.wicloud.client.v2.models.auth.RegisterDeviceResponse
import de.tormetra.mobile.wicloud.client.v2.models.auth.mapping.mapToDeviceSessionResponse
import de.tormetra.mobile.wicloud.client.v2.models.fiscal.TSEResponse
import de.tormetra.mobile.wicloud.client.v2.models.fiscal.mapping.mapToFiskalyTSEConfig
import de.tormetra.mobile.wicloud.client.v2.models.fiscal.mapping.mapToServiceAuth
import de.tormetra.mobile.wicloud.client.v2.models.signing.JSONWebKey
import de.tormetra.mobile.wicloud.client.v2.models.signing.mapping.JsonInputMapper
import de.tormetra.mobile.wicloud.client.v2.models.utils.WicloudError
import kotlinx.coroutines.runBlocking

internal class WicloudClientV2Impl : WicloudClientV2 {

    private lateinit var apolloClientWithSigning: ApolloClient
    private lateinit var apolloClientWithoutSigning: ApolloClient

    override suspend fun registerDevice(
        token: String,
        publicKey: JSONWebKey,
        cashDeskSerial: String?,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        try {
            // Registration goes through the unsigned client. Reaching this before the clients are
            // assigned throws, and the catch below turns that into onError.
            val response = apolloClientWithoutSigning.mutation(
                RegisterDeviceMutation(
                    token,
                    JsonInputMapper.mapToInternalClass(publicKey),
                    Optional.presentIfNotNull(cashDeskSerial)
                )
            ).execute()
            // Both a missing auth payload and any GraphQL error count as failure, so partial data
            // that comes with errors never reaches onSuccess.
            if (response.data?.auth == null || response.hasErrors()) {
                val errorMsg = response.errors?.joinToString() ?: "Unbekannter Fehler"
                onError(Exception("Fehler beim Registrieren des Geräts: $errorMsg"))
            } else {
                onSuccess()
            }
        } catch (e: Exception) {
            // Any exception is routed to onError rather than thrown, so callers see failures only
            // through the callback.
            onError(e)
        }
    }

    override fun registerDeviceJava(
        token: String,
        publicKey: JSONWebKey,
        onSuccess: (RegisterDeviceResponse) -> Unit,
        onError: (Throwable) -> Unit
    ) = runBlocking {
        registerDevice(token, publicKey, onSuccess, onError)
    }

    /**
     * runBlocking blocks the calling thread until the suspend call and its callbacks have
     * finished, so the callbacks run before this returns.
     */
    override fun registerDeviceJava(
        token: String,
        publicKey: JSONWebKey,
        cashDeskSerial: String?,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) = runBlocking {
        registerDevice(token, publicKey, cashDeskSerial, onSuccess, onError)
    }

    override suspend fun getDeviceSession(): GetDeviceSessionResponse {
        return try {
            // Session lookup uses the signing client, unlike registration.
            val response = apolloClientWithSigning.query(GetDeviceSessionQuery()).execute()
            if (response.hasErrors() || response.data?.auth == null) {
                mapToDeviceSessionResponse(
                    null,
                    WicloudError(true, response.errors?.toString())
                )
            } else {
                // This branch only runs when hasErrors() is false, so the error flag passed here
                // is always false.
                mapToDeviceSessionResponse(
                    response.data,
                    WicloudError(response.hasErrors(), response.errors?.toString())
                )
            }
        } catch (e: Exception) {
            // Failures are returned as a response with the error flag set, never thrown, so
            // callers must check the error instead of catching.
            mapToDeviceSessionResponse(null, WicloudError(true, e.message))
        }
    }

    override fun getDeviceSessionJava(): GetDeviceSessionResponse = runBlocking {
        getDeviceSession()
    }

    override suspend fun getTSEConfig(
        cashDeskSerial: String?,
        locationId: String?,
        wiuuid: String?,
        forceRefresh: Boolean
    ): TSEResponse {
        try {
            val response = apolloClientWithSigning.query(GetTseConfigQuery(cashDeskSerial, locationId, wiuuid, forceRefresh)).execute()
            // When data is present it takes priority: a request exception or GraphQL errors are
            // then not reported, and only missing config or serviceAuth counts as an error.
            return if (response.data != null) {
                val tseConfig = response.data?.fiskaly?.tse?.tseConfig
                val serviceAuthDto: GetTseConfigQuery.ServiceAuth? = response.data?.fiskaly?.tse?.tseConfig?.serviceAuth

                if (tseConfig == null || serviceAuthDto == null)  {
                    // The message shows which part was present, for example "Tse Config: true or
                    // ServiceAuth false is null".
                    val error = WicloudError(true, "Tse Config: ${tseConfig != null} or ServiceAuth ${serviceAuthDto != null} is null")
                    TSEResponse(null, error, null)
                } else {
                    val tseConfigResponse = mapToFiskalyTSEConfig(tseConfig)
                    val serviceAuthResponse = mapToServiceAuth(serviceAuthDto)

                    TSEResponse(tseConfigResponse, null, serviceAuthResponse)
                }
            } else if (response.exception != null) {
                TSEResponse(null, WicloudError(true, response.exception?.message), null)
            } else if (response.errors != null) {
                TSEResponse(null, WicloudError(true, response.errors?.first()?.message), null)
            } else {
                TSEResponse(null, WicloudError(true,"Unbekannter Fehler"), null)
            }
        } catch (e: Exception) {
            return TSEResponse(null, WicloudError(true, e.message), null)
        }
    }

}
