/*
 * Implements the Wicloud client API on top of two Apollo GraphQL clients. The unsigned client
 * serves the device-authentication subscription and device registration, and the signed client
 * serves every other query and mutation. Most suspend methods build a generated operation, execute
 * it and turn the Apollo response into a response model that holds a WicloudError instead of
 * throwing. getDeviceSessionWithLicenceQuery, registerCashdesk and addTSEUsing have no try block,
 * so anything thrown while executing reaches their callers. Each *Java method wraps its suspend
 * counterpart in runBlocking so callers without coroutines get a synchronous result. The two
 * client fields are the only shared state: setApolloClient replaces both, and later calls use the
 * new clients.
 */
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
import de.tormetra.mobile.wicloud.client.v2.auth.GetDeviceQuery
import de.tormetra.mobile.wicloud.client.v2.auth.GetDeviceSessionQuery
import de.tormetra.mobile.wicloud.client.v2.auth.GetDeviceSessionWithLicenceQuery
import de.tormetra.mobile.wicloud.client.v2.auth.RegisterDeviceMutation
import de.tormetra.mobile.wicloud.client.v2.auth.type.DeviceAuthStatus
import de.tormetra.mobile.wicloud.client.v2.auth.type.JSONWebKeyInput
import de.tormetra.mobile.wicloud.client.v2.cashdesk.RegisterCashdeskMutation
import de.tormetra.mobile.wicloud.client.v2.coupon.CouponTemplatesQuery
import de.tormetra.mobile.wicloud.client.v2.coupon.CouponsByCustomerCardQuery
import de.tormetra.mobile.wicloud.client.v2.coupon.CreateCouponMutation
import de.tormetra.mobile.wicloud.client.v2.coupon.GetAssignedCurrenciesQuery
import de.tormetra.mobile.wicloud.client.v2.coupon.ReserveCouponsMutation
import de.tormetra.mobile.wicloud.client.v2.coupon.UnuseCouponsMutation
import de.tormetra.mobile.wicloud.client.v2.coupon.UseCouponsMutation
import de.tormetra.mobile.wicloud.client.v2.fiskaly.AddTSEUsingMutation
import de.tormetra.mobile.wicloud.client.v2.fiskaly.GetServiceAuthQuery
import de.tormetra.mobile.wicloud.client.v2.fiskaly.GetTseConfigQuery
import de.tormetra.mobile.wicloud.client.v2.fiskalyAT.GetScuConfigQuery
import de.tormetra.mobile.wicloud.client.v2.loyalty.CancelCoinsMutation
import de.tormetra.mobile.wicloud.client.v2.loyalty.CoinCalculationQuery
import de.tormetra.mobile.wicloud.client.v2.loyalty.CollectCoinsMutation
import de.tormetra.mobile.wicloud.client.v2.loyalty.CreateCustomerCardMutation
import de.tormetra.mobile.wicloud.client.v2.loyalty.GetCollectedCoinsQuery
import de.tormetra.mobile.wicloud.client.v2.loyalty.GetCustomerCardQuery
import de.tormetra.mobile.wicloud.client.v2.loyalty.GetProviderQuery
import de.tormetra.mobile.wicloud.client.v2.loyalty.GetUsedCoinsQuery
import de.tormetra.mobile.wicloud.client.v2.loyalty.UseCoinsMutation
import de.tormetra.mobile.wicloud.client.v2.mail.AssignAppMutation
import de.tormetra.mobile.wicloud.client.v2.mail.AuthBasicMailMutation
import de.tormetra.mobile.wicloud.client.v2.mail.GetAppAssignmentsQuery
import de.tormetra.mobile.wicloud.client.v2.mail.GetBasicMailAuthQuery
import de.tormetra.mobile.wicloud.client.v2.mail.GetMailAuthsQuery
import de.tormetra.mobile.wicloud.client.v2.mail.GetMsOAuth2CodeQuery
import de.tormetra.mobile.wicloud.client.v2.mail.SendMailMutation
import de.tormetra.mobile.wicloud.client.v2.mail.UnassignAppMutation
import de.tormetra.mobile.wicloud.client.v2.models.AddTSEUsingResponse
import de.tormetra.mobile.wicloud.client.v2.models.ExternalSubmissionClientInput
import de.tormetra.mobile.wicloud.client.v2.models.ExternalTSSInput
import de.tormetra.mobile.wicloud.client.v2.models.ServiceAuthResult
import de.tormetra.mobile.wicloud.client.v2.models.auth.AuthenticateDeviceResponse
import de.tormetra.mobile.wicloud.client.v2.models.auth.Customer
import de.tormetra.mobile.wicloud.client.v2.models.auth.DeviceSessionWithLicenseQueryResponse
import de.tormetra.mobile.wicloud.client.v2.models.auth.DeviceStatusResponse
import de.tormetra.mobile.wicloud.client.v2.models.auth.GetDeviceSessionResponse
import de.tormetra.mobile.wicloud.client.v2.models.auth.RegisterDeviceResponse
import de.tormetra.mobile.wicloud.client.v2.models.auth.mapping.AuthenticationDeviceStatus
import de.tormetra.mobile.wicloud.client.v2.models.auth.mapping.mapToDeviceSessionResponse
import de.tormetra.mobile.wicloud.client.v2.models.auth.mapping.mapToDeviceStatusResponse
import de.tormetra.mobile.wicloud.client.v2.models.auth.mapping.mapToExternalCustomerProductModules
import de.tormetra.mobile.wicloud.client.v2.models.cashdesk.RegisterCashdeskResponse
import de.tormetra.mobile.wicloud.client.v2.models.cashdesk.mapToRegisterCashdeskResponse
import de.tormetra.mobile.wicloud.client.v2.models.coupon.CouponResponse
import de.tormetra.mobile.wicloud.client.v2.models.coupon.CouponTemplateResponse
import de.tormetra.mobile.wicloud.client.v2.models.coupon.CreateCouponResponse
import de.tormetra.mobile.wicloud.client.v2.models.coupon.CurrencyResponse
import de.tormetra.mobile.wicloud.client.v2.models.coupon.ReserveCouponsResponse
import de.tormetra.mobile.wicloud.client.v2.models.coupon.UnuseCouponMutationInput
import de.tormetra.mobile.wicloud.client.v2.models.coupon.UnuseCouponResponse
import de.tormetra.mobile.wicloud.client.v2.models.coupon.UseCouponMutationInput
import de.tormetra.mobile.wicloud.client.v2.models.coupon.UseCouponResponse
import de.tormetra.mobile.wicloud.client.v2.models.coupon.mapping.mapToCouponResponse
import de.tormetra.mobile.wicloud.client.v2.models.coupon.mapping.mapToCouponTemplateResponse
import de.tormetra.mobile.wicloud.client.v2.models.coupon.mapping.mapToCreateCouponResponse
import de.tormetra.mobile.wicloud.client.v2.models.coupon.mapping.mapToCurrencyResponse
import de.tormetra.mobile.wicloud.client.v2.models.coupon.mapping.mapToReserveCouponResponse
import de.tormetra.mobile.wicloud.client.v2.models.coupon.mapping.mapToUnuseCouponInput
import de.tormetra.mobile.wicloud.client.v2.models.coupon.mapping.mapToUnuseCouponResponse
import de.tormetra.mobile.wicloud.client.v2.models.coupon.mapping.mapToUseCouponInput
import de.tormetra.mobile.wicloud.client.v2.models.coupon.mapping.mapToUseCouponResponse
import de.tormetra.mobile.wicloud.client.v2.models.fiscal.CashRegisterExternal
import de.tormetra.mobile.wicloud.client.v2.models.fiscal.FiskalySCU
import de.tormetra.mobile.wicloud.client.v2.models.fiscal.SCUResponse
import de.tormetra.mobile.wicloud.client.v2.models.fiscal.Scu1External
import de.tormetra.mobile.wicloud.client.v2.models.fiscal.ServiceAuth
import de.tormetra.mobile.wicloud.client.v2.models.fiscal.ServiceAuth1
import de.tormetra.mobile.wicloud.client.v2.models.fiscal.ServiceAuth1External
import de.tormetra.mobile.wicloud.client.v2.models.fiscal.ServiceAuthExternal
import de.tormetra.mobile.wicloud.client.v2.models.fiscal.TSEResponse
import de.tormetra.mobile.wicloud.client.v2.models.fiscal.mapping.mapToFiskalyTSEConfig
import de.tormetra.mobile.wicloud.client.v2.models.fiscal.mapping.mapToServiceAuth
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.CancelCoinsResponse
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.CoinCalculationResponse
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.CollectCoinsResponse
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.CollectedCoinsResponse
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.CustomerCardResponse
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.CustomerCardTypeExternal
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.GenderExternal
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.GetCustomerCardResponse
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.GetUsedCoinsResponse
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.ProviderResponse
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.TransactionQueryInput
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.UseCoinsResponse
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.mapping.mapToCancelCoinsResponse
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.mapping.mapToCoinCalculationResponse
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.mapping.mapToCollectCoinsResponse
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.mapping.mapToCollectedCoinsResponse
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.mapping.mapToCreateCustomerCardResponse
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.mapping.mapToCustomerCardType
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.mapping.mapToGender
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.mapping.mapToGetCustomerCardResponse
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.mapping.mapToGetUsedCoinsResponse
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.mapping.mapToProviderResponse
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.mapping.mapToTransactionInput
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.mapping.mapToUseCoinsResponse
import de.tormetra.mobile.wicloud.client.v2.models.mail.AppAssignmentsResponse
import de.tormetra.mobile.wicloud.client.v2.models.mail.AssignAppResponse
import de.tormetra.mobile.wicloud.client.v2.models.mail.BasicMailAuthResponse
import de.tormetra.mobile.wicloud.client.v2.models.mail.ExternalMailInput
import de.tormetra.mobile.wicloud.client.v2.models.mail.MSOAuth2CodeMailAuthResponse
import de.tormetra.mobile.wicloud.client.v2.models.mail.MailAuthResponse
import de.tormetra.mobile.wicloud.client.v2.models.mail.MailProtocolExternal
import de.tormetra.mobile.wicloud.client.v2.models.mail.SendMailResponse
import de.tormetra.mobile.wicloud.client.v2.models.mail.UnassignAppResponse
import de.tormetra.mobile.wicloud.client.v2.models.mail.mapping.mapToAppAssignmentsResponse
import de.tormetra.mobile.wicloud.client.v2.models.mail.mapping.mapToAssignAppResponse
import de.tormetra.mobile.wicloud.client.v2.models.mail.mapping.mapToBasicMailAuthResponse
import de.tormetra.mobile.wicloud.client.v2.models.mail.mapping.mapToMSOAuth2CodeMailResponse
import de.tormetra.mobile.wicloud.client.v2.models.mail.mapping.mapToMail
import de.tormetra.mobile.wicloud.client.v2.models.mail.mapping.mapToMailAuthResponse
import de.tormetra.mobile.wicloud.client.v2.models.mail.mapping.mapToMailProtocol
import de.tormetra.mobile.wicloud.client.v2.models.mapToFiskalySubmissionClientInput
import de.tormetra.mobile.wicloud.client.v2.models.mapToFiskalyTSSInput
import de.tormetra.mobile.wicloud.client.v2.models.signing.JSONWebKey
import de.tormetra.mobile.wicloud.client.v2.models.signing.mapping.JsonInputMapper
import de.tormetra.mobile.wicloud.client.v2.models.signing.mapping.JsonOutputMapper
import de.tormetra.mobile.wicloud.client.v2.models.utils.WicloudError
import de.tormetra.mobile.wicloud.client.v2.sign.WicloudSignInterceptor
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Gets both Apollo clients from the factory once, at construction. Every operation reads the
 * client field at call time, so a request that started before setApolloClient keeps the client it
 * already obtained. Nearly every operation comes as a pair: a suspend function that does the work
 * and a blocking *Java variant that only forwards to it.
 */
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
        // Clears only the normalized cache reached through the signed client. After this call,
        // fetch policies that read the cache find no stored data until a network response is
        // written again, for example by getDeviceSessionWithLicenceQuery.
        apolloClientWithSigning.apolloStore.clearAll()
    }


    // ── Subscriptions ─────────────────────────────────────────────────────────────────────────────

    override fun authenticateDeviceFlow(
        app: String,
        key: JSONWebKey,
        callbackUrl: String?
    ): Flow<AuthenticateDeviceResponse> {
        // Builds the subscription on the unsigned client. Key fields that are null become
        // Optional.Absent, so they are left out of the variables instead of being sent as null.
        // The returned Flow is cold: nothing subscribes until a caller collects it, and each
        // collection opens its own subscription.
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
                // Rethrows after printing, so a transport or protocol failure still ends the flow
                // for the collector. This catch only sees failures from upstream of it, not
                // exceptions raised in the map below.
                throw e
            }
            .map { response ->
                val data = response.data?.auth
                    ?: throw java.lang.Exception("Missing Auth Data in response")
                // Unlike authenticateDeviceWithCallback, this path never inspects response.errors.
                // A response with auth data is mapped even if it also carries errors. A response
                // without auth data throws in this map, which runs downstream of catch, so the
                // exception goes straight to the collector and ends the subscription.
                AuthenticateDeviceResponse(
                    deviceSessionId = data.device.authenticate.deviceSessionID,
                    deviceToken = data.device.authenticate.deviceToken,
                    publicKey = JsonOutputMapper.mapToExternalClass(data.device.authenticate.publicKey),
                    action = data.device.authenticate.action,
                    status = mapToStatus(data.device.authenticate.status)
                )
            }
    }

    /**
     * Opens the same subscription as authenticateDeviceFlow, but collects it inside a coroutine
     * launched in the caller's scope. The method returns at once, and the subscription lives until
     * the scope is cancelled or the flow ends. The launched Job is not returned, so cancelling the
     * scope is the only way to stop it from here.
     */
    override fun authenticateDeviceWithCallback(
        scope: CoroutineScope,
        app: String,
        publicKey: JSONWebKey,
        callbackUrl: String?,
        onEvent: (AuthenticateDeviceResponse) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        // Every event and error callback runs inside this launched coroutine, on the dispatcher of
        // the given scope.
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
                        // A response with GraphQL errors goes to onError but does not stop
                        // collection, so later events from the same subscription still arrive.
                        // Transport failures instead reach the catch above: they call onError once
                        // and end the flow, because that catch does not rethrow.
                        onError(java.lang.Exception("Error received:" + response.errors?.joinToString()))
                    } else {
                        val data = response.data?.auth
                        if (data == null) {
                            // Missing auth data is reported per event, the same way GraphQL errors
                            // are, and collection keeps going.
                            onError(java.lang.Exception("Missing Auth Data in response"))
                        } else {
                            val auth = AuthenticateDeviceResponse(
                                deviceSessionId = data.device.authenticate.deviceSessionID,
                                deviceToken = data.device.authenticate.deviceToken,
                                publicKey = JsonOutputMapper.mapToExternalClass(data.device.authenticate.publicKey),
                                action = data.device.authenticate.action,
                                status = mapToStatus(data.device.authenticate.status)
                            )
                            // Called once per successful event; for example, a REQUESTED event
                            // followed by an AUTHORIZED one gives two onEvent calls. An exception
                            // thrown from onEvent is not caught by the catch operator above,
                            // because that operator only guards upstream emissions, so it fails
                            // the launched coroutine.
                            onEvent(auth)
                        }
                    }
                }
        }
    }

    /**
     * Turns the generated enum into the public one. UNKNOWN__ is the value Apollo generates for
     * enum values the client schema did not know. Both it and a missing status become null, so a
     * null status means the server's status was absent or not recognised.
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
        // The given client is used as it is for unsigned calls. The signed client is built from it
        // through newBuilder, so the interceptor is added only to that new client and the caller's
        // instance stays unsigned. Both fields change together; there is no way to replace only
        // one.
        apolloClientWithoutSigning = client
        apolloClientWithSigning = client.newBuilder()
            .addInterceptor(signInterceptor)
            .build()
    }

    /**
     * Blocks the calling thread with runBlocking until the suspend variant returns. Exceptions
     * from that variant propagate unchanged, since it has no try block.
     */
    override fun getDeviceSessionWithLicenceQueryJava(
        fetchPolicy: FetchPolicy
    ): DeviceSessionWithLicenseQueryResponse {
        return runBlocking {
            getDeviceSessionWithLicenceQuery(fetchPolicy)
        }

    }

    override suspend fun getDeviceSessionWithLicenceQuery(
        fetchPolicy: FetchPolicy
    ): DeviceSessionWithLicenseQueryResponse {
        // doNotStore(false) lets the result be written to the normalized cache. The fetchPolicy
        // chosen by the caller decides whether the cache, the network or both are read. For
        // example, CacheFirst returns a stored session without a request when one exists, and
        // isFromCache and cacheTime then report this.
        val configuredClient = apolloClientWithSigning.query(GetDeviceSessionWithLicenceQuery())
            .doNotStore(false)
            .fetchPolicy(fetchPolicy)
        val response = configuredClient.execute()
        val data = response.data
        // Any non-null data counts as a result even when GraphQL errors are also present; their
        // messages come back in the errors list next to the mapped fields.
        if (data != null) {
            // Each step of the auth, device and deviceSession chain may be null, and every field
            // is read on its own. A partial session therefore gives a response in which some
            // fields are null, not an error.
            val externalProductModules = data.auth?.device?.deviceSession?.activeModules
            val sessionId = data.auth?.device?.deviceSession?.id
            val externalCustomer = data.auth?.device?.deviceSession?.customer
            val customer: Customer? = mapToExternalCustomer(externalCustomer)
            val isFromCache = response.isFromCache
            val cacheInfo = response.cacheInfo
            // Missing cache info and a cacheStartMillis of 0 both give a null cacheTime. A
            // positive value such as 1500 becomes the Instant 1.5 seconds after the epoch.
            val cacheStartMillis = cacheInfo?.cacheStartMillis ?: 0L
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
            // No data but an exception: only the exception's message is returned, or an empty
            // string if it has none. The session fields keep the constructor's defaults.
            return DeviceSessionWithLicenseQueryResponse(
                errors = listOf(response.exception?.message ?: "")
            )
        } else {
            // Neither data nor exception: the GraphQL error messages are passed through, and the
            // list stays null if the server sent none.
            return DeviceSessionWithLicenseQueryResponse(
                errors = response.errors?.map { e -> e.message }
            )
        }
    }

    /**
     * Reads the country code from the first entry of addresses, so a customer with an empty
     * address list throws here. Because the caller has no try block, that exception reaches
     * whoever called getDeviceSessionWithLicenceQuery. A null principalID stays null; any other
     * value is converted with toLong.
     */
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

    /**
     * Registers the device on the unsigned client and reports the outcome through callbacks, not a
     * return value. Success needs non-null auth data and no GraphQL errors. Even then,
     * deviceSessionId and customerId can be null if addByToken or its customer is missing.
     */
    override suspend fun registerDevice(
        token: String,
        publicKey: JSONWebKey,
        onSuccess: (RegisterDeviceResponse) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        try {
            val mutation = apolloClientWithoutSigning.mutation(
                RegisterDeviceMutation(token, JsonInputMapper.mapToInternalClass(publicKey))
            )
            val response = mutation.execute()
            val data = response.data
            if (data?.auth != null && !response.hasErrors()) {
                val auth = RegisterDeviceResponse(
                    deviceSessionId = data.auth?.device?.addByToken?.id,
                    customerId = data.auth?.device?.addByToken?.customer?.id
                )
                // onSuccess runs inside the try. If it throws, the catch below reports that
                // exception through onError too, so one call can trigger both callbacks.
                onSuccess(auth)
            } else {
                // Joins all GraphQL error messages. When the error list is null, for example
                // because a transport failure is held in response.exception, only the fixed
                // unknown-error text is reported and the exception's message is lost.
                onError(Exception("Fehler beim Registrieren des Geräts: ${response.errors?.joinToString() ?: "Unbekannter Fehler"}"))
            }
        } catch (e: Exception) {
            // Catches anything thrown while converting the key, executing the mutation or running
            // onSuccess.
            onError(e)
        }
    }

    /**
     * Sends the same registration with an optional cash desk serial, which is left out of the
     * variables when null. Success reports no response fields. The success rule matches the other
     * overload: auth data must be present and there must be no GraphQL errors.
     */
    override suspend fun registerDevice(
        token: String,
        publicKey: JSONWebKey,
        cashDeskSerial: String?,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        try {
            val response = apolloClientWithoutSigning.mutation(
                RegisterDeviceMutation(
                    token,
                    JsonInputMapper.mapToInternalClass(publicKey),
                    Optional.presentIfNotNull(cashDeskSerial)
                )
            ).execute()
            // The error text comes only from response.errors; if that list is null, the
            // unknown-error text is used.
            if (response.data?.auth == null || response.hasErrors()) {
                val errorMsg = response.errors?.joinToString() ?: "Unbekannter Fehler"
                onError(Exception("Fehler beim Registrieren des Geräts: $errorMsg"))
            } else {
                // As in the other overload, an exception from onSuccess lands in the catch and
                // triggers onError as well.
                onSuccess()
            }
        } catch (e: Exception) {
            onError(e)
        }
    }

    /**
     * Blocks until registerDevice has finished, so one of the callbacks has already run when this
     * call returns.
     */
    override fun registerDeviceJava(
        token: String,
        publicKey: JSONWebKey,
        onSuccess: (RegisterDeviceResponse) -> Unit,
        onError: (Throwable) -> Unit
    ) = runBlocking {
        // The result of runBlocking is Unit, because the callbacks carry every outcome.
        registerDevice(token, publicKey, onSuccess, onError)
    }

    /**
     * Blocking form of the overload that takes a serial number; it returns only after onSuccess or
     * onError has run.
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

    /**
     * Missing auth data is treated like GraphQL errors: the mapper gets null data and an error
     * flag of true. The message is the errors' toString text, or null when the list itself is
     * null.
     */
    override suspend fun getDeviceSession(): GetDeviceSessionResponse {
        return try {
            val response = apolloClientWithSigning.query(GetDeviceSessionQuery()).execute()
            if (response.hasErrors() || response.data?.auth == null) {
                mapToDeviceSessionResponse(
                    null,
                    WicloudError(true, response.errors?.toString())
                )
            } else {
                // This branch runs only when hasErrors is false, so the flag passed here is always
                // false. The message is null or the text of an empty list.
                mapToDeviceSessionResponse(
                    response.data,
                    WicloudError(response.hasErrors(), response.errors?.toString())
                )
            }
        } catch (e: Exception) {
            // Exceptions from executing or mapping become an error response that carries their
            // message.
            mapToDeviceSessionResponse(null, WicloudError(true, e.message))
        }
    }

    /**
     * Blocks the calling thread until getDeviceSession returns; that method catches its own
     * exceptions, so this wrapper does not throw from the query.
     */
    override fun getDeviceSessionJava(): GetDeviceSessionResponse = runBlocking {
        getDeviceSession()
    }

    override suspend fun getTSEConfig(
        cashDeskSerial: String,
        locationId: String,
        wiuuid: String,
        forceRefresh: Boolean
    ): TSEResponse {
        try {
            // forceRefresh goes to the server as a query variable. It does not change the Apollo
            // fetch policy, which stays at the client's default.
            val response = apolloClientWithSigning.query(GetTseConfigQuery(cashDeskSerial, locationId, wiuuid, forceRefresh)).execute()
            // Data alone is not enough: both the TSE config and its serviceAuth must be non-null
            // before mapping. Otherwise the error text records which one exists; a present config
            // with missing auth gives "Tse Config: true or ServiceAuth false is null".
            return if (response.data != null) {
                val tseConfig = response.data?.fiskaly?.tse?.tseConfig
                val serviceAuthDto: GetTseConfigQuery.ServiceAuth? = response.data?.fiskaly?.tse?.tseConfig?.serviceAuth

                if (tseConfig == null || serviceAuthDto == null)  {
                    val error = WicloudError(true, "Tse Config: ${tseConfig != null} or ServiceAuth ${serviceAuthDto != null} is null")
                    TSEResponse(null, error, null)
                } else {
                    // Both mappers get non-null input here, and any exception they throw is turned
                    // into an error response by the catch below.
                    val tseConfigResponse = mapToFiskalyTSEConfig(tseConfig)
                    val serviceAuthResponse = mapToServiceAuth(serviceAuthDto)

                    TSEResponse(tseConfigResponse, null, serviceAuthResponse)
                }
            } else if (response.exception != null) {
                // Without data, the checks run in order: the exception message first, then the
                // first GraphQL error's message, then a fixed unknown-error text.
                TSEResponse(null, WicloudError(true, response.exception?.message), null)
            } else if (response.errors != null) {
                // first() is called on a non-null list. An empty list throws
                // NoSuchElementException, which the catch below turns into an error response with
                // that exception's message.
                TSEResponse(null, WicloudError(true, response.errors?.first()?.message), null)
            } else {
                TSEResponse(null, WicloudError(true,"Unbekannter Fehler"), null)
            }
        } catch (e: Exception) {
            // The TSE config and service auth are both null on every failure path; only the error
            // says what happened.
            return TSEResponse(null, WicloudError(true, e.message), null)
        }
    }

    /**
     * Java-kompatible synchrone Version für TSE-Config-Abfrage
     * Verwendet runBlocking um den coroutine-basierten Code synchron auszuführen
     */
    override fun getTSEConfigJava(cashDeskSerial: String, locationId: String, wiuuid: String, forceRefresh: Boolean): TSEResponse {
        // Uses the same runBlocking as the other *Java methods, written with its full name.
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
        // withTimeout cancels the query if it runs longer than 10,000 ms and throws
        // TimeoutCancellationException out of the block. That catch must come before the Exception
        // catch, because TimeoutCancellationException is itself an Exception and would otherwise
        // get the generic message.
        return try {
            // Verwende den Cloud-Client (mit Signing)
            kotlinx.coroutines.withTimeout(10000L) {
                val response = apolloClientWithSigning
                    .query(GetServiceAuthQuery(cashDeskSerial, orgaId))
                    .execute()

                // Only the serviceAuth part of the TSE config is read. When it is present, any
                // GraphQL errors or exception on the response are ignored and the result counts as
                // success.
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
                    // When serviceAuth is missing, an exception message wins over the fixed text;
                    // GraphQL error messages are not carried into the failure.
                    if (response.exception != null) {
                        ServiceAuthResult.Failure(response.exception?.message)
                    } else {
                        ServiceAuthResult.Failure("GetServiceAuth.ServiceAuth is null")
                    }
                }
            }
        } catch (e: kotlinx.coroutines.TimeoutCancellationException) {
            // For example, a request still running after 10 s yields the timeout text followed by
            // the exception's own message.
            ServiceAuthResult.Failure(
                "Timeout nach 10 Sekunden: ${e.message}"
            )
        } catch (e: com.apollographql.apollo.exception.ApolloException) {
            // ApolloException subclasses thrown by execute get their own label. The three catch
            // clauses run from most to least specific, so each exception gets the first label that
            // fits.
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
        // The 10 s timeout inside getServiceAuth still applies, so the query itself blocks this
        // thread for about that long at most.
        return kotlinx.coroutines.runBlocking {
            getServiceAuth(cashDeskSerial, orgaId)
        }
    }

    /**
     * Covers the SCU configuration and device status lookups, both as suspend calls
     * and as blocking Java-facing calls.
     */
    override suspend fun getSCUConfig(
        cashDeskSerial: String,
        locationId: String,
        wiuuid: String,
        forceRefresh: Boolean
    ): SCUResponse {
        try {
            val response = apolloClientWithSigning.query(
                GetScuConfigQuery(cashDeskSerial, locationId, wiuuid, forceRefresh)
            ).execute()

            // Any GraphQL error rejects the whole response, even when the SCU config came back in
            // data.
            if (!response.hasErrors()) {
                val scuConfig = response.data?.fiskaly?.scu?.scuConfig

                // All three parts, scu, serviceAuth and cashRegister, must be present. The nested
                // fields inside them are copied as they are and can still be null.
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

        // Shared failure result. GraphQL errors, a missing part, missing data and exceptions all
        // end here with an empty FiskalySCU and error set to true, without a message, so callers
        // cannot tell the causes apart.
        return SCUResponse(
            scu = FiskalySCU(),
            error = true,
        )
    }

    override fun getSCUConfigJava(cashDeskSerial: String, locationId: String, wiuuid: String, forceRefresh: Boolean): SCUResponse {
        // Blocks until getSCUConfig returns; that method catches every exception, so this call
        // always gets an SCUResponse.
        return runBlocking { getSCUConfig(cashDeskSerial, locationId, wiuuid, forceRefresh)}
    }

    override suspend fun getDeviceStatus(): DeviceStatusResponse {
        try {
            val response = apolloClientWithSigning.query(
                GetDeviceQuery()
            ).execute()

            // A response without a device session id counts as failure even if other device data
            // is present.
            if (response.data?.auth?.device?.deviceSession?.id == null) {

                return mapToDeviceStatusResponse(error = true)
            }
            // With a session id present, the data is mapped and the error flag follows hasErrors,
            // so data that arrives with GraphQL errors comes back flagged but filled.
            return mapToDeviceStatusResponse(data = response.data, error = response.hasErrors())
        } catch (e: Exception) {
            // Any failure falls through to the error response below
        }

        // Reached only when executing or mapping throws; the exception's message is not kept.
        return mapToDeviceStatusResponse(error = true)
    }

    override fun getDeviceStatusJava(): DeviceStatusResponse {
        return runBlocking { getDeviceStatus() }
    }

    // Coupon-related calls: fetching coupons by customer card, coupon templates, creating
    // a coupon and fetching assigned currencies, each with a blocking wrapper.
    override suspend fun getCouponsByCustomerCard(cardId: String): CouponResponse {
        // Each coupon read checks only the one field it needs. When that field is null, the
        // errors' text or "No Data" becomes the message and no data is mapped.
        return try {
            val apolloResponse = apolloClientWithSigning.query(CouponsByCustomerCardQuery(cardId)).execute()
            if (apolloResponse.data?.coupon?.couponsByCustomerCard == null) {
                return mapToCouponResponse(null, WicloudError(true, apolloResponse.errors?.toString() ?: "No Data"))
            }
            // When the field exists, data and errors are both passed on. isError follows
            // hasErrors, so a result can arrive filled and still flagged with isError true.
            mapToCouponResponse(
                apolloResponse.data,
                WicloudError(apolloResponse.hasErrors(), apolloResponse.errors?.toString())
            )
        } catch (e: Exception) {
            mapToCouponResponse(null, WicloudError(true, e.message))
        }
    }

    override fun getCouponsByCustomerCardJava(cardId: String): CouponResponse {
        return runBlocking {
            getCouponsByCustomerCard(cardId)
        }
    }

    /**
     * Follows the same pattern as getCouponsByCustomerCard, keyed on coupon.couponTemplates.
     */
    override suspend fun getCouponTemplates(customerId: String): CouponTemplateResponse {
        return try {
            val apolloResponse = apolloClientWithSigning.query(CouponTemplatesQuery(customerId)).execute()
            if (apolloResponse.data?.coupon?.couponTemplates == null) {
                return mapToCouponTemplateResponse(null, WicloudError(true, apolloResponse.errors?.toString() ?: "No Data"))
            }
            mapToCouponTemplateResponse(
                apolloResponse.data,
                WicloudError(apolloResponse.hasErrors(), apolloResponse.errors?.toString())
            )
        } catch (e: Exception) {
            mapToCouponTemplateResponse(null, WicloudError(true, e.message))
        }
    }

    override fun getCouponTemplatesJava(customerId: String): CouponTemplateResponse {
        return runBlocking {
            getCouponTemplates(customerId)
        }
    }

    /**
     * Builds the coupon mutation on the signed client. Success depends only on coupon.createCoupon
     * being present.
     */
    override suspend fun createCoupon(
        locationId: Int,
        couponTemplateID: String,
        customerCard: String?,
        paymentCurrencyId: String
    ): CreateCouponResponse {
        return try {
            val apolloResponse = apolloClientWithSigning.mutation(
                CreateCouponMutation(
                    locationId,
                    couponTemplateID,
                    if (customerCard != null) {
                        // A non-null customerCard is sent as Optional.present. A null card becomes
                        // Optional.absent, so the variable is left out, not sent as an explicit
                        // null.
                        Optional.present(customerCard)
                    } else {
                        Optional.absent()
                    },
                    paymentCurrencyId
                )
            ).execute()
            if (apolloResponse.data?.coupon?.createCoupon == null) {
                return mapToCreateCouponResponse(null, WicloudError(true, apolloResponse.errors?.toString() ?: "No Data"))
            }
            mapToCreateCouponResponse(
                apolloResponse.data,
                WicloudError(apolloResponse.hasErrors(), apolloResponse.errors?.toString())
            )
        } catch (e: Exception) {
            mapToCreateCouponResponse(null, WicloudError(true, e.message))
        }
    }

    /**
     * Takes a non-null customerCard, so through this entry point createCoupon always sends the
     * card and never takes the absent branch.
     */
    override fun createCouponJava(
        locationId: Int,
        couponTemplateID: String,
        customerCard: String,
        paymentCurrencyId: String
    ): CreateCouponResponse {
        return runBlocking {
            createCoupon(locationId, couponTemplateID, customerCard, paymentCurrencyId)
        }
    }

    /**
     * Follows the same pattern as the other coupon reads, keyed on coupon.getAssignedCurrencies.
     */
    override suspend fun getAssignedCurrencies(customerID: String): CurrencyResponse {
        return try {
            val apolloResponse = apolloClientWithSigning.query(GetAssignedCurrenciesQuery(customerID)).execute()
            if (apolloResponse.data?.coupon?.getAssignedCurrencies == null) {
                return mapToCurrencyResponse(null, WicloudError(true, apolloResponse.errors?.toString() ?: "No Data"))
            }
            mapToCurrencyResponse(
                apolloResponse.data,
                WicloudError(apolloResponse.hasErrors(), apolloResponse.errors?.toString())
            )
        } catch (e: Exception) {
            mapToCurrencyResponse(null, WicloudError(true, e.message))
        }
    }

    /**
     * Blocks the calling thread until getAssignedCurrencies returns its response model.
     */
    override fun getAssignedCurrenciesJava(customerId: String): CurrencyResponse = runBlocking { getAssignedCurrencies(customerId) }


    /**
     * Runs the reserve mutation with the given ids. An empty list is sent as it is, and the
     * server's answer decides the result.
     */
    override suspend fun reserveCoupons(couponIds: List<String>): ReserveCouponsResponse {
        try {
            val reserveCoupons = apolloClientWithSigning.mutation(
                ReserveCouponsMutation(couponIds)
            ).execute()

            // A result counts as present when either the failed list or the succeeded list exists.
            // Only when both are null does the response become a no-data error. A partial outcome
            // with some ids succeeded and some failed goes to the mapper with both lists.
            if (reserveCoupons.data?.coupon?.reserveCoupons?.failed == null && reserveCoupons.data?.coupon?.reserveCoupons?.succeeded == null) {
                return mapToReserveCouponResponse(null, WicloudError(true, reserveCoupons.errors?.toString() ?: "No Data"))
            } else {
                return mapToReserveCouponResponse(reserveCoupons.data, WicloudError(reserveCoupons.hasErrors(), reserveCoupons.errors?.toString()))
            }
        } catch (e: Exception) {
            return mapToReserveCouponResponse(null, WicloudError(true, e.message))
        }
    }

    override fun reserveCouponsJava(couponIds: List<String>): ReserveCouponsResponse = runBlocking { reserveCoupons(couponIds) }

    /**
     * The public input list is converted with mapToUnuseCouponInput inside the try, so a failure
     * during that conversion is handled like one from execute.
     */
    override suspend fun unuseCoupon(unuseCouponInput: List<UnuseCouponMutationInput>): UnuseCouponResponse {
        try {
            val unuseCoupons = apolloClientWithSigning.mutation(
                UnuseCouponsMutation(unuseCouponInput.mapToUnuseCouponInput())
            ).execute()
            // Same presence rule as reserveCoupons: either the failed list or the succeeded list
            // is enough to map the response.
            if (unuseCoupons.data?.coupon?.unuseCoupons?.failed == null && unuseCoupons.data?.coupon?.unuseCoupons?.succeeded == null) {
                return mapToUnuseCouponResponse(null, WicloudError(true, unuseCoupons.errors?.toString() ?: "No Data"))
            } else {
                return mapToUnuseCouponResponse(unuseCoupons.data, WicloudError(unuseCoupons.hasErrors(), unuseCoupons.errors?.toString()))
            }
        } catch (e: Exception) {
            return mapToUnuseCouponResponse(null, WicloudError(true, e.message))
        }
    }

    override fun unuseCouponsJava(unuseCouponInput: List<UnuseCouponMutationInput>): UnuseCouponResponse = runBlocking { unuseCoupon(unuseCouponInput) }

    /**
     * Converts the input with mapToUseCouponInput inside the try, then applies the same
     * either-list presence rule as the other coupon mutations.
     */
    override suspend fun useCoupon(useCouponInput: List<UseCouponMutationInput>): UseCouponResponse {
        try {
            val response = apolloClientWithSigning.mutation(
                UseCouponsMutation(useCouponInput.mapToUseCouponInput())
            ).execute()

            if (response.data?.coupon?.useCoupons?.failed == null && response.data?.coupon?.useCoupons?.succeeded == null) {
                return mapToUseCouponResponse(null, WicloudError(true, response.errors?.toString() ?: "No Data"))
            } else {
                return mapToUseCouponResponse(response.data, WicloudError(response.hasErrors(), response.errors?.toString()))
            }
        } catch (e: Exception) {
            return mapToUseCouponResponse(null, WicloudError(true, e.message))
        }
    }

    override fun useCouponsJava(useCouponInput: List<UseCouponMutationInput>): UseCouponResponse = runBlocking { useCoupon(useCouponInput) }

    /*
     * Loyalty coin operations: cancelling coins, using coins and calculating coins,
     * each offered both as a suspending call and as a blocking call.
     */
    override suspend fun cancelCoins(
        customerCardId: String,
        customerId: String,
        cashdeskNumber: Int,
        receiptNumber: Int
    ): CancelCoinsResponse {
        // Sends the four values positionally in the same order as the parameters.
        return try {
            val response =
                apolloClientWithSigning.mutation(
                    CancelCoinsMutation(
                        customerCardId,
                        customerId,
                        cashdeskNumber,
                        receiptNumber
                    )
                ).execute()

            // Checks only that the customercard root is present, not a field inside it; useCoins,
            // by contrast, requires customercard.useCoins.
            if (response.data?.customercard == null) {
                return mapToCancelCoinsResponse(
                    null,
                    WicloudError(true, response.errors?.toString() ?: "No Data")
                )
            }

            mapToCancelCoinsResponse(
                response.data,
                WicloudError(
                    response.hasErrors(),
                    response.errors?.toString()
                )
            )
        } catch (e: Exception) {
            mapToCancelCoinsResponse(
                null, WicloudError(true, e.message)
            )
        }
    }

    /**
     * Blocks the calling thread until cancelCoins has built its response model.
     */
    override fun cancelCoinsJava(
        customerCardId: String,
        customerId: String,
        cashdeskNumber: Int,
        receiptNumber: Int
    ): CancelCoinsResponse {
        return runBlocking {
            cancelCoins(customerCardId, customerId, cashdeskNumber, receiptNumber)
        }
    }

    override suspend fun useCoins(
        customerCardId: String,
        customerId: String,
        amount: Int
    ): UseCoinsResponse {
        return try {
            // Passes customerId first and customerCardId second, the reverse of this method's
            // parameter order.
            val mutation = UseCoinsMutation(customerId, customerCardId, amount)
            val response =
                apolloClientWithSigning.mutation(mutation).execute()

            // A missing customercard.useCoins, including a missing customercard, gives a no-data
            // error with the errors' text.
            if (response.data?.customercard?.useCoins == null) {
                return mapToUseCoinsResponse(
                    null,
                    WicloudError(true, response.errors?.toString() ?: "No Data")
                )
            }

            mapToUseCoinsResponse(
                response.data,
                WicloudError(
                    response.hasErrors(),
                    response.errors?.toString()
                )
            )
        } catch (e: Exception) {
            mapToUseCoinsResponse(
                null, WicloudError(true, e.message)
            )
        }
    }

    override fun useCoinsJava(
        customerCardId: String,
        customerId: String,
        amount: Int
    ): UseCoinsResponse {
        return runBlocking {
            useCoins(customerCardId, customerId, amount)
        }
    }

    override suspend fun coinCalculation(
        customerId: String,
        buys: List<TransactionQueryInput>
    ): CoinCalculationResponse {
        return try {
            // buys are converted with mapToTransactionInput inside the try, so a conversion
            // failure comes back as an error response.
            val query = CoinCalculationQuery(customerId, buys.mapToTransactionInput())
            val response =
                apolloClientWithSigning.query(query).execute()

            // As with cancelCoins, only the customercard root must be present for the data to be
            // mapped.
            if (response.data?.customercard == null) {
                return mapToCoinCalculationResponse(
                    null,
                    WicloudError(true, response.errors?.toString() ?: "No Data")
                )
            }

            mapToCoinCalculationResponse(
                response.data,
                WicloudError(
                    response.hasErrors(),
                    response.errors?.toString()
                )
            )
        } catch (e: Exception) {
            mapToCoinCalculationResponse(
                null, WicloudError(true, e.message)
            )
        }
    }

    /**
     * Blocks the calling thread until coinCalculation returns its response model.
     */
    override fun coinCalculationJava(
        customerId: String,
        buys: List<TransactionQueryInput>
    ): CoinCalculationResponse {
        return runBlocking {
            coinCalculation(customerId, buys)
        }
    }

    // Loyalty calls that collect coins, create customer cards and fetch collected coins,
    // each offered both as a suspending function and as a blocking Java-facing variant.
    override suspend fun collectCoins(
        customerCardId: String,
        customerId: String,
        receiptDate: String,
        cashdeskNumber: Int,
        receiptNumber: Int,
        locationId: Optional<Int?>,
        onlineReceiptRef: Optional<String?>,
        buys: List<de.tormetra.mobile.wicloud.client.v2.models.loyalty.TransactionQueryInput>
    ): CollectCoinsResponse {
        return try {
            // Named arguments bind each value to the mutation variable of the same name.
            // locationId and onlineReceiptRef are forwarded as given: Optional.Absent leaves them
            // out, and a present null sends an explicit null.
            val response = apolloClientWithSigning.mutation(
                CollectCoinsMutation(
                    customerCardId = customerCardId,
                    customerId = customerId,
                    receiptDate = receiptDate,
                    cashdeskNumber = cashdeskNumber,
                    receiptNumber = receiptNumber,
                    locationId = locationId,
                    onlineReceiptRef = onlineReceiptRef,
                    buys = buys.mapToTransactionInput()
                )
            ).execute()

            if (response.data?.customercard?.collectCoins == null) {
                // The mapper is an extension on the nullable data type, so null is its receiver
                // for the no-data case.
                null.mapToCollectCoinsResponse(
                    WicloudError(
                        isError = true,
                        message = response.errors?.toString() ?: "No Data"
                    )
                )
            } else {
                // Data is present here, and the error flag follows hasErrors, so a result can be
                // filled and still flagged.
                response.data.mapToCollectCoinsResponse(
                    WicloudError(
                        isError = response.hasErrors(),
                        message = response.errors?.toString()
                    )
                )
            }
        } catch (e: Exception) {
            null.mapToCollectCoinsResponse(
                WicloudError(
                    isError = true,
                    message = e.message
                )
            )
        }
    }

    /**
     * Forwards every argument to collectCoins in parameter order and blocks until the response
     * model is ready.
     */
    override fun collectCoinsJava(
        customerCardId: String,
        customerId: String,
        receiptDate: String,
        cashdeskNumber: Int,
        receiptNumber: Int,
        locationId: Optional<Int>,
        onlineReceiptRef: Optional<String>,
        buys: List<TransactionQueryInput>
    ) = runBlocking {
        collectCoins(
            customerCardId,
            customerId,
            receiptDate,
            cashdeskNumber,
            receiptNumber,
            locationId,
            onlineReceiptRef,
            buys
        )
    }

    override suspend fun createCustomerCard(
        customerId: String,
        cardType: CustomerCardTypeExternal,
        cardId: String,
        yearOfBirth: Optional<Int?>,
        gender: Optional<GenderExternal?>,
        zip: Optional<Int?>,
        practiceMode: Boolean
    ): CustomerCardResponse {
        return try {
            // cardType and gender are converted to the generated types inside the try, so a
            // mapping failure becomes an error response; practiceMode is always sent.
            val response = apolloClientWithSigning.mutation(
                CreateCustomerCardMutation(
                    customerId = customerId,
                    cardType = cardType.mapToCustomerCardType(),
                    cardId = cardId,
                    yearOfBirth = yearOfBirth,
                    gender = gender.mapToGender(),
                    zip = zip,
                    practiceMode = practiceMode,
                )
            ).execute()

            // Success depends only on customercard.createCustomerCard being present.
            if (response.data?.customercard?.createCustomerCard == null) {
                null.mapToCreateCustomerCardResponse(
                    WicloudError(
                        isError = true,
                        message = response.errors?.toString() ?: "No Data"
                    )
                )
            } else {
                response.data.mapToCreateCustomerCardResponse(
                    WicloudError(
                        isError = response.hasErrors(),
                        message = response.errors?.toString()
                    )
                )
            }
        } catch (e: Exception) {
            null.mapToCreateCustomerCardResponse(
                WicloudError(
                    isError = true,
                    message = e.message
                )
            )
        }
    }

    /**
     * Forwards every argument to createCustomerCard in parameter order and blocks until it
     * returns.
     */
    override fun createCustomerCardJava(
        customerId: String,
        cardType: CustomerCardTypeExternal,
        cardId: String,
        yearOfBirth: Optional<Int>,
        gender: Optional<GenderExternal>,
        zip: Optional<Int>,
        practiceMode: Boolean
    ) = runBlocking {
        createCustomerCard(
            customerId,
            cardType,
            cardId,
            yearOfBirth,
            gender,
            zip,
            practiceMode
        )
    }

    /**
     * Reads the collected coins for one card. A missing customercard.getCollectedCoins means no
     * data.
     */
    override suspend fun getCollectedCoins(cardId: String): CollectedCoinsResponse {
        return try {
            val response = apolloClientWithSigning.query(
                GetCollectedCoinsQuery(cardId = cardId)
            ).execute()

            if (response.data?.customercard?.getCollectedCoins == null) {
                null.mapToCollectedCoinsResponse(
                    WicloudError(
                        isError = true,
                        message = response.errors?.toString() ?: "No Data"
                    )
                )
            } else {
                response.data.mapToCollectedCoinsResponse(
                    WicloudError(
                        isError = response.hasErrors(),
                        message = response.errors?.toString(),
                    )
                )
            }
        } catch (e: Exception) {
            null.mapToCollectedCoinsResponse(
                WicloudError(
                    isError = true,
                    message = e.message
                )
            )
        }
    }

    /**
     * Blocks the calling thread until getCollectedCoins returns.
     */
    override fun getCollectedCoinsJava(cardId: String): CollectedCoinsResponse = runBlocking { getCollectedCoins(cardId) }

    /**
     * Blocks the calling thread until getUsedCoins, defined further down, returns.
     */
    override fun getUsedCoinsJava(cardId: String): GetUsedCoinsResponse = runBlocking { getUsedCoins(cardId) }

    override suspend fun getProvider(customerId: String): ProviderResponse {
        try {
            val query = GetProviderQuery(customerId)
            val response = apolloClientWithSigning.query(query).execute()

            // Follows the same null-field pattern as the other loyalty reads: a missing
            // customercard.getProvider gives a no-data error with the errors' text.
            if(response.data?.customercard?.getProvider == null) {
                return mapToProviderResponse(
                    null,
                    WicloudError(true, response.errors?.toString() ?: "No Data")
                )
            }

            return mapToProviderResponse(
                response.data,
                WicloudError(response.hasErrors(), response.errors?.toString())
            )
        } catch (ex: Exception) {
            return mapToProviderResponse(
                null,
                WicloudError(true, ex.message)
            )
        }

    }

    /**
     * Blocks the calling thread until getProvider returns.
     */
    override fun getProviderJava(customerId: String): ProviderResponse = runBlocking { getProvider(customerId) }
    override suspend fun getUsedCoins(cardId: String): GetUsedCoinsResponse {
        try {
            val query = GetUsedCoinsQuery(cardId)
            val response = apolloClientWithSigning.query(query).execute()

            // A missing customercard.getUsedCoins gives a no-data error; otherwise data and errors
            // are both passed to the mapper.
            if(response.data?.customercard?.getUsedCoins == null) {
                return mapToGetUsedCoinsResponse(
                    null,
                    WicloudError(true, response.errors?.toString() ?: "No Data")
                )
            }

            return mapToGetUsedCoinsResponse(
                response.data,
                WicloudError(response.hasErrors(), response.errors?.toString())
            )
        } catch (ex: Exception) {
            return mapToGetUsedCoinsResponse(
                null,
                WicloudError(true, ex.message)
            )
        }


    }

    override suspend fun getCustomerCard(
        customerId: String,
        cardId: String
    ): GetCustomerCardResponse {
        try {
            val customerCardQuery = GetCustomerCardQuery(customerId = customerId, cardId = cardId)
            val response = apolloClientWithSigning.query(customerCardQuery).execute()

            // The card is looked up by both customerId and cardId, and a missing
            // customercard.getCustomerCard means no data.
            if(response.data?.customercard?.getCustomerCard == null) {
                return mapToGetCustomerCardResponse(
                    null,
                    WicloudError(true, response.errors?.toString() ?: "No Data")
                )
            }

            return mapToGetCustomerCardResponse(
                response.data,
                WicloudError(response.hasErrors(), response.errors?.toString())
            )
        } catch (ex: Exception) {
            return mapToGetCustomerCardResponse(
                null,
                WicloudError(true, ex.message)
            )
        }

    }

    /**
     * Blocks the calling thread until getCustomerCard returns.
     */
    override fun getCustomerCardJava(customerId: String, cardId: String): GetCustomerCardResponse = runBlocking { getCustomerCard(customerId, cardId) }

    override suspend fun registerCashdesk(
        customerId: String,
        serialNumber: String,
        cashdeskNumber: String
    ): RegisterCashdeskResponse {
        // The mutation receives cashdeskNumber before serialNumber, the reverse of this method's
        // parameter order.
        val registerCashdeskMutation =
            RegisterCashdeskMutation(customerId, cashdeskNumber, serialNumber)
        // There is no try block: anything thrown by execute propagates to the caller, and through
        // runBlocking to registerCashdeskJava's caller.
        val registerCashdeskResponse =
            apolloClientWithSigning.mutation(registerCashdeskMutation).execute()
        // Data takes priority. Once it is present, it is mapped even when GraphQL errors come with
        // it, and those errors are dropped.
        if (registerCashdeskResponse.data != null) {
            return mapToRegisterCashdeskResponse(registerCashdeskResponse.data!!)
        } else if (registerCashdeskResponse.exception != null) {
            // No data but an exception: the exception's message becomes the error.
            return RegisterCashdeskResponse(
                error = WicloudError(
                    true,
                    registerCashdeskResponse.exception?.message
                )
            )
        } else {
            // Falls back to the first GraphQL error's message. When errors is null, toString turns
            // the null into the text "null".
            return RegisterCashdeskResponse(
                error = WicloudError(
                    true,
                    registerCashdeskResponse.errors?.get(0)?.message.toString()
                )
            )
        }
    }

    override fun registerCashdeskJava(
        customerId: String,
        serialNumber: String,
        cashdeskNumber: String
    ): RegisterCashdeskResponse {
        return runBlocking {
            // return@runBlocking returns the same value the plain last expression would.
            return@runBlocking registerCashdesk(customerId, serialNumber, cashdeskNumber)
        }
    }

    override suspend fun addTSEUsing(
        tssInput: ExternalTSSInput,
        externalSubmissionClientInput: ExternalSubmissionClientInput,
    ): AddTSEUsingResponse {
        // Both public inputs are converted with their mapping extensions before the mutation is
        // built; a conversion failure propagates, because there is no try block.
        val mutation = AddTSEUsingMutation(
            tssInput.mapToFiskalyTSSInput(),
            externalSubmissionClientInput.mapToFiskalySubmissionClientInput()
        )
        val response = apolloClientWithSigning.mutation(mutation).execute()
        // Defaults to false when the submission or its flag is missing. For example, fiskaly
        // present but fiskalySubmission null gives createError false and no error.
        val addTSEToSubmissionApi = response.data?.fiskaly?.fiskalySubmission?.addTSEUsing ?: false
        // Success is judged only by the fiskaly root. GraphQL errors that arrive next to it are
        // not reported.
        return if (response.data?.fiskaly != null) {
            AddTSEUsingResponse(createError = addTSEToSubmissionApi)
        } else {
            // The exception message wins over the first GraphQL error. When both are missing, the
            // error carries a null message.
            val message = response.exception?.message ?:
            response.errors?.getOrNull(0)?.message
            AddTSEUsingResponse(
                createError = false,
                error = WicloudError(true, message)
            )
        }
    }

    override fun addTSEUsingJava(
        tssInput: ExternalTSSInput,
        externalSubmissionClientInput: ExternalSubmissionClientInput,
    ): AddTSEUsingResponse {
        // Blocks until addTSEUsing returns; its exceptions propagate through runBlocking.
        return runBlocking {
            return@runBlocking addTSEUsing(tssInput, externalSubmissionClientInput)
        }
    }

    override suspend fun getMailAuths(
        customerID: String,
    ): MailAuthResponse {
        return try {
            val response = apolloClientWithSigning.query(GetMailAuthsQuery(customerID)).execute()

            // Any GraphQL error, even one that comes with data, returns a null result with all
            // messages joined by commas. Without errors, the data goes to the mapper, which
            // receives null when the response has no data, for example because a transport failure
            // is held only in response.exception.
            if (response.hasErrors()) {
                MailAuthResponse(
                    null,
                    error = WicloudError(
                        true,
                        response.errors?.joinToString { it.message.toString() }
                    )
                )
            } else {
                mapToMailAuthResponse(response.data)
            }
        } catch (e: Exception) {
            MailAuthResponse(
                null,
                error = WicloudError(true, e.message)
            )
        }
    }

    override suspend fun getBasicMailAuth(
        mailAuthId: String
    ): BasicMailAuthResponse {
        return try {
            val response =
                apolloClientWithSigning.query(GetBasicMailAuthQuery(mailAuthId)).execute()

            // Same rule as getMailAuths: GraphQL errors win over data. A response without errors
            // reaches the mapper even when its data is null.
            if (response.hasErrors()) {
                BasicMailAuthResponse(
                    null,
                    error = WicloudError(
                        true,
                        response.errors?.joinToString { it.message.toString() }
                    )
                )
            } else {
                mapToBasicMailAuthResponse(response.data)
            }
        } catch (e: Exception) {
            BasicMailAuthResponse(
                null,
                error = WicloudError(true, e.message)
            )
        }
    }

    // ***********************************************
    // EXEC CODE FLOW
    // ***********************************************
    override suspend fun getMsOAuth2Code(mailAuthId: String): MSOAuth2CodeMailAuthResponse {
        try {
            val response = apolloClientWithSigning.query(GetMsOAuth2CodeQuery(mailAuthId)).execute()
            // Any GraphQL error returns no code with the joined messages; otherwise the data,
            // possibly null, goes to the mapper.
            return when (response.hasErrors()) {
                true -> MSOAuth2CodeMailAuthResponse(
                    null,
                    WicloudError(true, response.errors?.joinToString { it.message })
                )

                else -> mapToMSOAuth2CodeMailResponse(response.data)
            }
        }catch (e:Exception){
            return MSOAuth2CodeMailAuthResponse(null, WicloudError(true, e.message))
        }
    }

    /**
     * All three mail read wrappers block the calling thread until their suspend counterpart
     * returns.
     */
    override fun getMailAuthsJava(customerID: String): MailAuthResponse  = runBlocking{ getMailAuths(customerID) }
    override fun getBasicMailAuthJava(mailAuthId: String): BasicMailAuthResponse  = runBlocking{ getBasicMailAuth(mailAuthId) }
    override fun getMsOAuth2CodeJava(mailAuthId: String): MSOAuth2CodeMailAuthResponse = runBlocking{ getMsOAuth2Code(mailAuthId) }

    // ***********************************************
    // APP(s) Assignment to Customer specific
    // ***********************************************
    override suspend fun getAppAssignments(customerID:String, appname: String): AppAssignmentsResponse =
            try {
                // On failure, the result is an empty list, not null, so callers can iterate the
                // assignments without a null check.
                val response = apolloClientWithSigning.query(GetAppAssignmentsQuery(customerID, appname)).execute()
                // GraphQL errors win over data, as in the mail reads; without errors, possibly
                // null data goes to the mapper.
                when (response.hasErrors()) {
                    true -> AppAssignmentsResponse(
                        listOf(),
                        WicloudError(true, response.errors?.joinToString { it.message })
                    )

                    else -> mapToAppAssignmentsResponse(response.data)
                }
            } catch (e: Exception) {
                AppAssignmentsResponse(listOf(), WicloudError(true, e.message))
            }

    /**
     * Blocks the calling thread until getAppAssignments returns.
     */
    override fun getAppAssignmentsJava(customerID: String, appname: String): AppAssignmentsResponse = runBlocking{ getAppAssignments(customerID, appname) }

    // ***********************************************
    // MAIL AUTH
    // ***********************************************


    // ***********************************************
    // EXEC CODE FLOW
    // ***********************************************
    /**
     * Basic Mail Auth (SMTPs, IMAPs, POP etc.)
     */
    override suspend fun authBasicMail(
        customerId: String,
        profileName: String,
        profileDesc: String?,
        host: String,
        port: Int,
        protocol: MailProtocolExternal,
        tls: Boolean,
        username: String,
        pwd: String,
        fromEmail: String,
        fromAlias: String
    ): BasicMailAuthResponse {
        try {
            // profileDesc is left out when null. The other values are passed positionally in the
            // mutation's order, with the protocol converted to the generated type first.
            val response = apolloClientWithSigning.mutation(
                AuthBasicMailMutation(
                    customerId,
                    profileName,
                    Optional.presentIfNotNull(profileDesc),
                    host,
                    port,
                    mapToMailProtocol(protocol),
                    tls,
                    username,
                    pwd,
                    fromEmail,
                    fromAlias
                )
            ).execute()
            // Same rule as the other mail calls: any GraphQL error returns no result with the
            // joined messages.
            return when (response.hasErrors()) {
                true -> BasicMailAuthResponse(
                    null,
                    WicloudError(true, response.errors?.joinToString { it.message })
                )

                else -> mapToBasicMailAuthResponse(response.data)
            }
        } catch (e: Exception){
        return BasicMailAuthResponse(null, WicloudError(true, e.message))
        }
    }

    // Implements the mail sending and app assignment calls of the Wicloud client by
    // running Apollo mutations and mapping their results. The *Java variants block
    // on the suspend calls for callers without coroutines.
    override suspend fun sendMail(mailAuthId: String, mail: ExternalMailInput): SendMailResponse {
        try {
            val response = apolloClientWithSigning.mutation(SendMailMutation(
                mailAuthId,
                mapToMail(mail)
            )).execute()

            // Any GraphQL error gives a send result of false together with the joined messages.
            if(response.hasErrors()) {
                return SendMailResponse(
                    false,
                    WicloudError(
                        true,
                        response.errors?.joinToString { it.message })
                )
            }

            // The result comes from mail.send and is false when missing. The error is explicitly
            // unset, so a response with neither data nor errors reads as not sent and not failed.
            return SendMailResponse(
                response.data?.mail?.send ?: false,
                WicloudError(false, null)
            )
        } catch (ex: Exception) {
            // Exceptions from executing or mapping the mail give not sent plus their message.
            return SendMailResponse(
                false,
                WicloudError(
                    true,
                    ex.message
                )
            )
        }
    }

    @JvmOverloads
    override fun sendMailJava(mailAuthId: String, mail: ExternalMailInput): SendMailResponse {
        // Blocks until sendMail has built its response model.
        return runBlocking {
            sendMail(mailAuthId, mail)
        }
    }

    override suspend fun assignApp(
        mailAuthId: String,
        appname: String,
        appscope: String
    ): AssignAppResponse {
        try {
            // The mutation's result is computed inside the mapper call, so the let block below
            // decides what the mapper receives.
            return mapToAssignAppResponse(
                apolloClientWithSigning.mutation(AssignAppMutation(
                    mailAuthId,
                    appname,
                    appscope
                )).execute().let { response ->
                    if (response.hasErrors()) {
                        // let is inline, so this return leaves assignApp itself. On GraphQL errors
                        // the mapper is skipped and this response is returned directly.
                        return AssignAppResponse(
                            null,
                            WicloudError(
                                true,
                                response.errors?.joinToString { it.message })
                        )
                    }

                    // Without errors, response.data, which may be null, becomes the let result and
                    // is what mapToAssignAppResponse receives.
                    response.data
                }
            )
        } catch (ex: Exception) {
            // Exceptions from executing or mapping become a null result with their message.
            return AssignAppResponse(
                null,
                WicloudError(
                    true,
                    ex.message
                )
            )
        }
    }

    override suspend fun unassignApp(
        mailAuthId: String,
        appname: String,
        appscope: String
    ): UnassignAppResponse {
        try {
            val response = apolloClientWithSigning.mutation(
                UnassignAppMutation(
                    mailAuthId,
                    appname,
                    appscope
                )
            ).execute()

            // Any GraphQL error gives false together with the joined messages, as in sendMail.
            if(response.hasErrors()) {
                return UnassignAppResponse(
                    false,
                    WicloudError(
                        true,
                        response.errors?.joinToString { it.message })
                )
            }

            // The result is mail.unassignApp, false when missing, and the error is explicitly
            // unset.
            return UnassignAppResponse(
                response.data?.mail?.unassignApp ?: false,
                WicloudError(false, null)
            )
        } catch (ex: Exception) {
            return UnassignAppResponse(
                false,
                WicloudError(
                    true,
                    ex.message
                )
            )
        }
    }

    @JvmOverloads
    override fun authBasicMailJava(customerId: String, profileName: String, profileDesc: String?, host: String, port: Int, protocol: MailProtocolExternal, tls: Boolean, username: String, pwd: String, fromEmail: String, fromAlias: String): BasicMailAuthResponse {
        // Forwards all eleven arguments in parameter order and blocks until authBasicMail returns.
        return runBlocking {
            authBasicMail(customerId, profileName, profileDesc, host, port, protocol, tls, username, pwd, fromEmail, fromAlias)
        }
    }

    @JvmOverloads
    override fun assignAppJava(
        mailAuthId: String,
        appname: String,
        appscope: String
    ): AssignAppResponse {
        // Blocks the calling thread until assignApp returns its response model.
        return runBlocking {
            assignApp(
                mailAuthId,
                appname,
                appscope
            )
        }
    }

    @JvmOverloads
    override fun unassignAppJava(
        mailAuthId: String,
        appname: String,
        appscope: String
    ): UnassignAppResponse {
        // Blocks the calling thread until unassignApp returns its response model.
        return runBlocking {
            unassignApp(
                mailAuthId,
                appname,
                appscope
            )
        }
    }
}
