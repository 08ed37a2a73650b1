package de.tormetra.mobile.wicloud.client.v2

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.apolloStore
import com.apollographql.apollo.cache.normalized.cacheInfo
import com.apollographql.apollo.cache.normalized.doNotStore
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.apollographql.apollo.cache.normalized.isFromCache
import de.tormetra.mobile.wicloud.client.v2.api.WicloudClientV2
import de.tormetra.mobile.wicloud.client.v2.auth.AutenticateDeviceSubscription
import de.tormetra.mobile.wicloud.client.v2.auth.GetDeviceSessionWithLicenceQuery
import de.tormetra.mobile.wicloud.client.v2.auth.RegisterDeviceMutation
import de.tormetra.mobile.wicloud.client.v2.auth.type.DeviceAuthStatus
import de.tormetra.mobile.wicloud.client.v2.auth.type.JSONWebKeyInput
import de.tormetra.mobile.wicloud.client.v2.models.auth.AuthenticateDeviceResponse
import de.tormetra.mobile.wicloud.client.v2.models.auth.Customer
import de.tormetra.mobile.wicloud.client.v2.models.auth.DeviceSessionWithLicenseQueryResponse
import de.tormetra.mobile.wicloud.client.v2.models.auth.RegisterDeviceResponse
import de.tormetra.mobile.wicloud.client.v2.models.auth.mapping.AuthenticationDeviceStatus
import de.tormetra.mobile.wicloud.client.v2.models.auth.mapping.mapToExternalCustomerProductModules
import de.tormetra.mobile.wicloud.client.v2.models.signing.JSONWebKey
import de.tormetra.mobile.wicloud.client.v2.models.signing.mapping.JsonInputMapper
import de.tormetra.mobile.wicloud.client.v2.models.signing.mapping.JsonOutputMapper
import de.tormetra.mobile.wicloud.client.v2.sign.WicloudSignInterceptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlin.time.Instant

internal class WicloudClientV2Impl(
    apolloClientFactory: ApolloClientFactory,
): WicloudClientV2 {

    // Unsigned client. Used for subscriptions and device registration.
    private var apolloClientWithoutSigning: ApolloClient =
        apolloClientFactory.getClientWithoutSigning()

    // Signed client. Rebuilt with the WicloudSignInterceptor when setApolloClient() is called.
    private var apolloClientWithSigning: ApolloClient =
        apolloClientFactory.getClientWithSigning()


    // ── Cache löschen ─────────────────────────────────────────────────────────────────────────────

    /**
     * Löscht alle gecachten Daten der Normalized Cache.
     */
    override fun clearCache() {
        // Only the signed client's store is cleared. Whether this also clears what the unsigned
        // client sees depends on whether they share a store, as they do after setApolloClient.
        apolloClientWithSigning.apolloStore.clearAll()
    }


    // ── Subscriptions ─────────────────────────────────────────────────────────────────────────────

    override fun authenticateDeviceFlow(
        app: String,
        key: JSONWebKey,
        callbackUrl: String?
    ): Flow<AuthenticateDeviceResponse> {
        return apolloClientWithoutSigning
            .subscription(AutenticateDeviceSubscription(
                app = app,
                publicKey = JSONWebKeyInput(
                    e = Optional.presentIfNotNull(key.e),
                    kty = Optional.presentIfNotNull(key.kty),
                    n = Optional.presentIfNotNull(key.n),
                    use = Optional.presentIfNotNull(key.use)
                ),
                callbackURL = Optional.presentIfNotNull(callbackUrl)
            ))
            .toFlow()
            .catch { e ->
                e.printStackTrace()
            }
            .map { response ->
                val data = response.data?.auth
                    ?: throw java.lang.Exception("Missing Auth Data in response")
                AuthenticateDeviceResponse(
                    deviceSessionId = data.device.authenticate.deviceSessionID,
                    deviceToken = data.device.authenticate.deviceToken,
                    publicKey = JsonOutputMapper.mapToExternalClass(data.device.authenticate.publicKey),
                    action = data.device.authenticate.action,
                    status = mapToStatus(data.device.authenticate.status)
                )
            }
    }

    override fun authenticateDeviceWithCallback(
        scope: CoroutineScope,
        app: String,
        publicKey: JSONWebKey,
        callbackUrl: String?,
        onEvent: (AuthenticateDeviceResponse) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        // The subscription runs until the scope is cancelled or the server completes it. The
        // caller owns its lifetime through the given scope.
        scope.launch {
            apolloClientWithoutSigning
                .subscription(AutenticateDeviceSubscription(
                    app = app,
                    publicKey = JSONWebKeyInput(
                        e = Optional.presentIfNotNull(publicKey.e),
                        kty = Optional.presentIfNotNull(publicKey.kty),
                        n = Optional.presentIfNotNull(publicKey.n),
                        use = Optional.presentIfNotNull(publicKey.use)
                    ),
                    callbackURL = Optional.presentIfNotNull(callbackUrl)
                ))
                .toFlow()
                .catch { e ->
                    onError(e)
                }
                .collect { response ->
                    if (response.hasErrors()) {
                        onError(java.lang.Exception("Error received:" + response.errors?.joinToString()))
                    } else {
                        val data = response.data?.auth
                        if (data == null) {
                            onError(java.lang.Exception("Missing Auth Data in response"))
                        } else {
                            val auth = AuthenticateDeviceResponse(
                                deviceSessionId = data.device.authenticate.deviceSessionID,
                                deviceToken = data.device.authenticate.deviceToken,
                                publicKey = JsonOutputMapper.mapToExternalClass(data.device.authenticate.publicKey),
                                action = data.device.authenticate.action,
                                status = mapToStatus(data.device.authenticate.status)
                            )
                            onEvent(auth)
                        }
                    }
                }
        }
    }

    /**
     * Statuses unknown to this client map to null, as does an absent status, so callers must
     * handle a null status.
     */
    private fun mapToStatus(status: DeviceAuthStatus?): AuthenticationDeviceStatus? {
        return when(status) {
            DeviceAuthStatus.REQUESTED -> AuthenticationDeviceStatus.REQUESTED
            DeviceAuthStatus.AUTHORIZED -> AuthenticationDeviceStatus.AUTHORIZED
            DeviceAuthStatus.UNKNOWN__ -> null
            null -> null
        }
    }

    // ── Client wechseln ───────────────────────────────────────────────────────────────────────────

    /**
     * Ermöglicht das nachträgliche Setzen eines vollkonfigurierten [ApolloClient].
     * Die interne signierte Client-Instanz wird direkt neu erstellt.
     */
    override fun setApolloClient(client: ApolloClient, signInterceptor: WicloudSignInterceptor) {
        // The unsigned client is replaced with the given client as-is, and the signed client is
        // derived from that same client. Both therefore share its configuration and, where it has
        // one, its normalized cache.
        apolloClientWithoutSigning = client
        apolloClientWithSigning = client.newBuilder()
            .addInterceptor(signInterceptor)
            .build()
    }

    override fun getDeviceSessionWithLicenceQueryJava(
        fetchPolicy: FetchPolicy
    ): DeviceSessionWithLicenseQueryResponse {
        // This blocks the calling thread until the query finishes. It is meant for callers that
        // cannot suspend, and must not run on a thread the query itself needs.
        return runBlocking {
            getDeviceSessionWithLicenceQuery(fetchPolicy)
        }

    }

    override suspend fun getDeviceSessionWithLicenceQuery(
        fetchPolicy: FetchPolicy
    ): DeviceSessionWithLicenseQueryResponse {
        // doNotStore(false) keeps cache writes enabled, so a network result can later be served by
        // cache-based fetch policies.
        val configuredClient = apolloClientWithSigning.query(GetDeviceSessionWithLicenceQuery())
            .doNotStore(false)
            .fetchPolicy(fetchPolicy)
        val response = configuredClient.execute()
        val data = response.data
        if (data != null) {
            val externalProductModules = data.auth?.device?.deviceSession?.activeModules
            val sessionId = data.auth?.device?.deviceSession?.id
            val externalCustomer = data.auth?.device?.deviceSession?.customer
            val customer: Customer? = mapToExternalCustomer(externalCustomer)
            val isFromCache = response.isFromCache
            val cacheInfo = response.cacheInfo
            val cacheStartMillis = cacheInfo?.cacheStartMillis ?: 0L
            // A missing cacheInfo or a start time of 0 yields a null cacheTime instead of an
            // Instant at the epoch.
            val cacheTime = if (cacheStartMillis > 0) {
                Instant.fromEpochMilliseconds(cacheStartMillis)
            } else {
                null
            }
            val modules = mapToExternalCustomerProductModules(externalProductModules)
            return DeviceSessionWithLicenseQueryResponse(
                deviceSessionId = sessionId,
                deviceSessionCustomer = customer,
                deviceSessionProductModules = modules,
                errors = response.errors?.map { e -> e.message },
                isFromCache = isFromCache,
                cacheTime = cacheTime
            )
        } else if (response.exception != null) {
            return DeviceSessionWithLicenseQueryResponse(
                errors = listOf(response.exception?.message ?: "")
            )
        } else {
            return DeviceSessionWithLicenseQueryResponse(
                errors = response.errors?.map { e -> e.message }
            )
        }
    }

    private fun mapToExternalCustomer(c: GetDeviceSessionWithLicenceQuery.Customer?): Customer? {
        return if (c != null) {
            Customer(
                id = c.id,
                name = c.name,
                countryCode = c.addresses[0].countryCode,
                principalId = c.principalID?.toLong(),
                tag = c.tag
            )
        } else {
            null
        }
    }

    override suspend fun registerDevice(
        token: String,
        publicKey: JSONWebKey,
        onSuccess: (RegisterDeviceResponse) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Network and execution failures are caught here and passed to onError, so this function
        // does not throw ordinary exceptions to its caller.
        try {
            val mutation = apolloClientWithoutSigning.mutation(
                RegisterDeviceMutation(token, JsonInputMapper.mapToInternalClass(publicKey))
            )
            val response = mutation.execute()
            val data = response.data
            // Success requires both auth data and no GraphQL errors. Partial data that comes with
            // errors is reported through onError.
            if (data?.auth != null && !response.hasErrors()) {
                val auth = RegisterDeviceResponse(
                    deviceSessionId = data.auth?.device?.addByToken?.id,
                    customerId = data.auth?.device?.addByToken?.customer?.id
                )
                onSuccess(auth)
            } else {
                onError(Exception("Fehler beim Registrieren des Geräts: ${response.errors?.joinToString() ?: "Unbekannter Fehler"}"))
            }
        } catch (e: Exception) {
            onError(e)
        }
    }
}
