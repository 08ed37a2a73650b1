package de.tormetra.mobile.wicloud.client.v2

import com.apollographql.apollo.ApolloClient
import de.tormetra.mobile.wicloud.client.v2.api.WicloudClientV2
import de.tormetra.mobile.wicloud.client.v2.fiskaly.GetServiceAuthQuery
import de.tormetra.mobile.wicloud.client.v2.models.ServiceAuthResult
import de.tormetra.mobile.wicloud.client.v2.models.fiscal.ServiceAuth
import de.tormetra.mobile.wicloud.client.v2.models.fiscal.ServiceAuth1
import de.tormetra.mobile.wicloud.client.v2.models.fiscal.TSEResponse

class WicloudClientV2Impl : WicloudClientV2 {

    /**
     * This must be assigned before getServiceAuth runs. Otherwise the read throws
     * UninitializedPropertyAccessException, which the Exception catch turns into a Failure.
     */
    private lateinit var apolloClientWithSigning: ApolloClient

    /**
     * Java-kompatible synchrone Version für TSE-Config-Abfrage
     * Verwendet runBlocking um den coroutine-basierten Code synchron auszuführen
     */
    override fun getTSEConfigJava(cashDeskSerial: String, locationId: String, wiuuid: String, forceRefresh: Boolean): TSEResponse {
        // This blocks the calling thread until getTSEConfig completes.
        return kotlinx.coroutines.runBlocking {
            getTSEConfig(cashDeskSerial, locationId, wiuuid, forceRefresh)
        }
    }

    /**
     * Ruft Service-Auth-Tokens von der Cloud ab
     * Diese Methode verwendet den Cloud-Client mit Signing Interceptor
     *
     * @param cashDeskSerial Seriennummer des Kassensystems
     * @param orgaId Organisations-ID
     * @return ServiceAuthResult.Success mit ServiceAuth oder ServiceAuthResult.Failure mit Fehlermeldung
     */
    override suspend fun getServiceAuth(cashDeskSerial: String, orgaId: String): ServiceAuthResult {
        return try {
            // Verwende den Cloud-Client (mit Signing)
            kotlinx.coroutines.withTimeout(10000L) {
                // 10000 ms here must match the "10 Sekunden" in the timeout message.
                val response = apolloClientWithSigning
                    .query(GetServiceAuthQuery(cashDeskSerial, orgaId))
                    .execute()

                // A null anywhere along this chain, including missing data, leads to Failure
                // rather than an exception.
                val cloudServiceAuth = response.data?.fiskaly?.tse?.tseConfig?.serviceAuth
                if (cloudServiceAuth != null) {
                    val serviceAuth = ServiceAuth(
                        serviceEndpoint = cloudServiceAuth.serviceEndpoint,
                        serviceAuth = ServiceAuth1(
                            accessToken = cloudServiceAuth.serviceAuth.accessToken,
                            refreshToken = cloudServiceAuth.serviceAuth.refreshToken
                        )
                    )
                    ServiceAuthResult.Success(serviceAuth)
                } else {
                    // A response can carry no data and no exception. That case gets the fixed
                    // message below.
                    if (response.exception != null) {
                        ServiceAuthResult.Failure(response.exception?.message)
                    } else {
                        ServiceAuthResult.Failure("GetServiceAuth.ServiceAuth is null")
                    }
                }
            }
        } catch (e: kotlinx.coroutines.TimeoutCancellationException) {
            ServiceAuthResult.Failure(
                "Timeout nach 10 Sekunden: ${e.message}"
            )
        } catch (e: com.apollographql.apollo.exception.ApolloException) {
            ServiceAuthResult.Failure("Apollo Fehler: ${e.message}")
        } catch (e: Exception) {
            ServiceAuthResult.Failure("Unerwarteter Fehler: ${e.message}")
        }
    }

    /**
     * Java-kompatible synchrone Version für Service-Auth-Abfrage
     * Verwendet runBlocking um den coroutine-basierten Code synchron auszuführen
     */
    override fun getServiceAuthJava(cashDeskSerial: String, orgaId: String): ServiceAuthResult {
        // This blocks the calling thread until getServiceAuth returns, which can take up to the
        // 10-second timeout.
        return kotlinx.coroutines.runBlocking {
            getServiceAuth(cashDeskSerial, orgaId)
        }
    }
}
