/*
 * Works out which backend environment the app talks to and exposes that environment's URLs and
 * settings as properties. During construction, the saved key (the stored name, or else the
 * configured default) becomes an Environment. That Environment comes either from a serialized map
 * of custom environments in the cache directory or from per-environment string and boolean
 * resources looked up by composed names. setUrls then copies it into the lateinit fields.
 * setEnvironment repeats that path for a new key after a config permission check, stores the key,
 * and publishes the result on a StateFlow.
 */
package com.sumup.base.common.environment

import android.content.Context
import com.sumup.android.logging.Log
import com.sumup.base.common.config.ConfigProvider
import java.io.File
import java.io.FileInputStream
import java.io.ObjectInputStream
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

open class EnvironmentProvider @Inject constructor(
    private val context: Context,
    private val configProvider: ConfigProvider,
    private val environmentStorage: EnvironmentStorage,
) : EnvironmentHandler {

    /**
     * The key is read once, at first access from the init block, so later storage changes or
     * setEnvironment calls never change it.
     */
    private val environmentKey by lazy { savedEnvironment }

    /**
     * This is the startup environment, built lazily from environmentKey and never reassigned, so
     * after setEnvironment it no longer matches the URL fields.
     */
    private val environment by lazy { getEnvironment(environmentKey) }

    private fun getSettingForEnvironment(environment: String, setting: String): Boolean {
        // getIdentifier returns 0 when no resource matches, and getBoolean then throws
        // Resources.NotFoundException, so each resource-defined environment needs every bool
        // setting defined.
        return context.resources.getBoolean(getSettingResIdForEnvironment(environment, setting))
    }

    private fun getSettingResIdForEnvironment(environment: String, setting: String): Int {
        val packageName = context.packageName
        // Type and package are passed as null because both are part of the name; for staging and
        // grpc_connection_secure the lookup name is <package>:bool/staging_grpc_connection_secure.
        val resourceId = context.resources.getIdentifier(
            String.format("%s:%s/%s_%s", packageName, "bool", environment, setting), null, null
        )
        return resourceId
    }

    private fun getURLResIdForEnvironment(environment: String, urlTag: String): Int {
        val packageName = context.packageName
        // For environment staging and tag api the lookup name is
        // <package>:string/sumup_url_staging_api; the result is 0 when no such string exists.
        val resourceId = context.resources.getIdentifier(
            String.format("%s:%s/sumup_url_%s_%s", packageName, "string", environment, urlTag), null, null
        )
        return resourceId
    }

    /**
     * This method sets all needed URLs for the given environment.
     *
     * @param environment Environment to set up the URLs for.
     */
    private fun setUrls(environment: Environment) {
        Log.d("Using environment: $environment")

        val apiURL = environment.apiUrl

        environmentName = environment.name
        // This is plain concatenation with no separator added, so the result has a slash before
        // api/0.1/ only if apiUrl already ends in one.
        apiBaseUrl = "${apiURL}api/0.1/"
        apiTriangleUrl = apiURL
        hardwareUrl = environment.hardwareUrl
        apiDashboardUrl = environment.dashboardUrl
        shopUrl = environment.shopUrl
        imageSearchUrl = environment.imageSearchUrl
        fleetBaseUrl = environment.fleetBaseUrl
        cardHost = environment.cardHost
        secureGrpcConnection = environment.isGrpcSecureConnection
        apiGatewayUrl = environment.apiGatewayUrl
        salesforceGatewayUrl = environment.salesforceGatewayUrl
        paymentsRegistryUrl = environment.paymentsRegistryUrl
        referralsUrl = environment.referralsUrl
        receiptsUrl = environment.receiptsUrl
        autoReceiptsUrl = environment.autoReceiptsUrl
        marketplaceUrl = environment.marketplaceUrl
        supportApiUrl = environment.supportApiUrl
        onlineStoreAdminApiUrl = environment.onlineStoreAdminApiUrl
        fleetUrl = environment.fleetUrl
        payoutSettingsApiUrl = environment.payoutSettingsApiUrl
        otelCollectorUrl = environment.otelCollectorUrl
        authUrl = environment.authUrl

        // Like apiBaseUrl, reset_password is appended straight onto the dashboard URL with no
        // separator inserted.
        resetPasswordUrl = "${environment.dashboardUrl}reset_password"
        payPalUrl = environment.payPalUrl
        websiteBackendApiUrl = environment.websiteBackendApiUrl
        payoutReportsUrl = environment.payoutReportsUrl
        payoutSettingsEdgeUrl = environment.payoutSettingsEdgeApiUrl
        billingSubscriptionsApiUrl = environment.billingSubscriptionsApiUrl
        customerDirectoryApiUrl = environment.customerDirectoryApiUrl
        soloEdgeUrl = environment.soloEdgeUrl
        hiUrl = environment.hiUrl
        permissionsAdminInternalUrl = environment.permissionsAdminInternalUrl
        messagingUrl = environment.messagingUrl
        metamorphosisUrl = environment.metamorphosisUrl

        // The array is built from fields assigned just above, so it has to stay after them; a new
        // array replaces the old one on every call.
        cookieAuthWhiteListedUrls = arrayOf(apiDashboardUrl, shopUrl)
    }

    /**
     * Returns the type of the environment based on its name.
     *
     * @return Current environment type.
     */
    override fun environmentType(): EnvironmentType {
        // Matching ignores case, so Staging or STAGING gives STAGING, while any other name, custom
        // environment keys included, gives CUSTOM.
        return when (environmentName.lowercase()) {
            "production" -> EnvironmentType.PRODUCTION
            "staging" -> EnvironmentType.STAGING
            "theta" -> EnvironmentType.THETA
            else -> EnvironmentType.CUSTOM
        }
    }

    /**
     * Returns environment-specific setting from id.
     *
     * @param environment Name of environment - staging, production.
     * @param apiType     Id of the specific set up - api, dashboard, etc.
     * @return An instance of url in string.
     */
    override fun getAPIUrlForEnvironment(environment: String, apiType: String): String {
        Log.v("getAPIUrlForEnvironment() with $environment and $apiType")
        // The id is 0 when no string exists for the pair, and getString then throws
        // Resources.NotFoundException.
        return context.getString(getURLResIdForEnvironment(environment, apiType))
    }

    /**
     * Get the saved custom environments from the cache file.
     *
     * @return Map of saved environments, or null if there are none or they can't be read.
     */
    override val customEnvironments: Map<String, Environment>? get() {
        // The file lives in the cache directory, which the system may clear; a missing file gives
        // null, the same as having no custom environments.
        val file = File(context.cacheDir, "custom_environments")

        if (file.exists()) {
            var fis: FileInputStream? = null
            var ois: ObjectInputStream? = null

            try {
                fis = FileInputStream(file.path)
                ois = ObjectInputStream(fis)
                // The cast is unchecked: only the outer Map type is checked at runtime, so keys or
                // values of another type fail later, where they are used. The finally block still
                // runs after this value is computed.
                return ois.readObject() as Map<String, Environment>
            } catch (e: Exception) {
                // Any read, deserialization or cast failure is swallowed here, and the method
                // falls through to return null.
                e.printStackTrace()
            } finally {
                // Each close sits in its own try, so a failure closing one stream does not skip
                // closing the other.
                try {
                    fis?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    ois?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return null
    }

    /**
     * The flow starts at null and only setEnvironment writes it, so collectors see null until the
     * first explicit switch; the environment chosen in init is never published.
     */
    private val _environmentUpdateFlow: MutableStateFlow<Environment?> = MutableStateFlow(null)

    /**
     * Get a flow emitting the [Environment] whenever a different environment is selected.
     */
    override val environmentUpdateFlow: StateFlow<Environment?> = _environmentUpdateFlow.asStateFlow()

    /**
     * Returns currently saved environment.
     *
     * @return Currently saved environment, or the default one if none is saved.
     */
    override val savedEnvironment: String get() {
        // The value is evaluated on each access, unlike environmentKey, which caches the first
        // result.
        return environmentStorage.environmentName ?: configProvider.defaultEnvironment
    }

    override val shopBaseUrl: String get() {
        // It looks up the dashboard resource by the current name instead of reading
        // apiDashboardUrl, so it needs a string resource for that name even when the environment
        // came from the custom map.
        return getAPIUrlForEnvironment(environmentName, "dashboard")
    }

    /**
     * Selects the environment with the given key, stores it and updates all URLs to match it.
     *
     * @param environmentKey key of the environment to select
     * @throws IllegalStateException if environment changes are not allowed
     */
    override fun setEnvironment(environmentKey: String) {
        // The permission check comes first, so a rejected call changes neither storage, fields nor
        // flow.
        if (!configProvider.areEnvironmentChangesAllowed) {
            throw IllegalStateException("Environment changes not allowed")
        }

        // The key is stored before the environment is built, so if building throws, the stored key
        // has already changed and becomes savedEnvironment next time.
        environmentStorage.environmentName = environmentKey
        val newEnv = getEnvironment(environmentKey)
        // setUrls updates all the class fields to match the environment
        setUrls(newEnv)
        // tryEmit on a MutableStateFlow always succeeds; collectors are notified only if newEnv
        // differs by equals from the current value.
        _environmentUpdateFlow.tryEmit(newEnv)
    }

    override fun getEnvironment(environmentKey: String): Environment {
        var environment: Environment? = null
        val customEnvironments = this.customEnvironments
        // A custom environment with the same key takes precedence over the resource-defined one,
        // and no resources are read in that case.
        if (customEnvironments?.containsKey(environmentKey) == true) {
            environment = customEnvironments[environmentKey]
        } else {
            // Each lookup below throws Resources.NotFoundException if its resource is absent for
            // this key, so building stops at the first missing entry.
            val apiURL: String = getAPIUrlForEnvironment(environmentKey, "api")
            val hardwareURL: String = getAPIUrlForEnvironment(environmentKey, "hardware_mobile_edge")
            val dashboardURL: String = getAPIUrlForEnvironment(environmentKey, "dashboard")
            val shopURL: String = getAPIUrlForEnvironment(environmentKey, "shop")
            val fleetBaseURL: String = getAPIUrlForEnvironment(environmentKey, "fleet_base_url")
            val cardURL: String = getAPIUrlForEnvironment(environmentKey, "card")
            val isSecuredGRPCConnection: Boolean = getSettingForEnvironment(environmentKey, "grpc_connection_secure")
            val apiGatewayURL: String = getAPIUrlForEnvironment(environmentKey, "api_gateway")
            val salesforceGatewayURL: String = getAPIUrlForEnvironment(environmentKey, "salesforce_gateway")
            val paymentsRegistryURL: String = getAPIUrlForEnvironment(environmentKey, "payments_registry")
            val referralsUrl: String = getAPIUrlForEnvironment(environmentKey, "referrals")
            val receiptsUrl: String = getAPIUrlForEnvironment(environmentKey, "receipts")
            val autoReceiptsUrl: String = getAPIUrlForEnvironment(environmentKey, "auto_receipts")
            val marketplaceUrl: String = getAPIUrlForEnvironment(environmentKey, "marketplace")
            val supportApiUrl: String = getAPIUrlForEnvironment(environmentKey, "support_api")
            val onlineStoreAdminApiUrl: String = getAPIUrlForEnvironment(environmentKey, "online_store_admin")
            val fleetUrl: String = getAPIUrlForEnvironment(environmentKey, "fleet")
            val payoutSetapiURL: String = getAPIUrlForEnvironment(environmentKey, "payout_settings")
            val otelURL: String = getAPIUrlForEnvironment(environmentKey, "otel_collector")
            val authUrl: String = getAPIUrlForEnvironment(environmentKey, "auth")
            val payPalUrl: String = getAPIUrlForEnvironment(environmentKey, "paypal")
            val imageSearchUrl: String = getAPIUrlForEnvironment(environmentKey, "image_search")
            val websiteBackendApiUrl: String = getAPIUrlForEnvironment(environmentKey, "website_backend")
            val payoutReportsUrl: String = getAPIUrlForEnvironment(environmentKey, "payout_reports")
            val payoutSettingsEdgeUrl: String = getAPIUrlForEnvironment(environmentKey, "payout_settings_edge")
            val billingSubscriptionsApiUrl: String = getAPIUrlForEnvironment(environmentKey, "billing_subscriptions_api")
            val customerDirectoryApiUrl: String = getAPIUrlForEnvironment(environmentKey, "customer_directory_api")
            val soloEdgeUrl: String = getAPIUrlForEnvironment(environmentKey, "solo_edge")
            val hiUrl: String = getAPIUrlForEnvironment(environmentKey, "hi")
            val permissionsAdminInternalUrl: String = getAPIUrlForEnvironment(environmentKey, "permissions_admin_internal_url")
            val messagingUrl: String = getAPIUrlForEnvironment(environmentKey, "messaging_url")
            val metamorphosisUrl: String = getAPIUrlForEnvironment(environmentKey, "metamorphosis_url")
            // Arguments are positional and must follow the constructor's order; for example,
            // imageSearchUrl comes eighth, right before the boolean grpc flag.
            environment = Environment(
                environmentKey,
                apiURL,
                hardwareURL,
                dashboardURL,
                shopURL,
                fleetBaseURL,
                cardURL,
                imageSearchUrl,
                isSecuredGRPCConnection,
                apiGatewayURL,
                salesforceGatewayURL,
                paymentsRegistryURL,
                referralsUrl,
                receiptsUrl,
                autoReceiptsUrl,
                marketplaceUrl,
                supportApiUrl,
                onlineStoreAdminApiUrl,
                fleetUrl,
                payoutSetapiURL,
                otelURL,
                authUrl,
                payPalUrl,
                websiteBackendApiUrl,
                payoutReportsUrl,
                payoutSettingsEdgeUrl,
                billingSubscriptionsApiUrl,
                customerDirectoryApiUrl,
                soloEdgeUrl,
                hiUrl,
                permissionsAdminInternalUrl,
                messagingUrl,
                metamorphosisUrl,
            )
        }
        // In the resource branch the value was just assigned, and in the custom branch it comes
        // from a key confirmed present.
        return environment!!
    }

    /**
     * Reading any lateinit field before setUrls has run throws
     * UninitializedPropertyAccessException; the init block fills them all during construction.
     */
    override lateinit var environmentName: String

    override lateinit var apiBaseUrl: String

    override lateinit var apiTriangleUrl: String

    override lateinit var hardwareUrl: String

    override lateinit var apiDashboardUrl: String

    override lateinit var shopUrl: String

    override lateinit var imageSearchUrl: String

    override lateinit var fleetBaseUrl: String

    override lateinit var cardHost: String

    /**
     * Unlike the lateinit fields, this one has an initializer, so false is assigned in declaration
     * order during construction, before the init block's setUrls writes the real value.
     */
    override var secureGrpcConnection: Boolean = false

    override lateinit var apiGatewayUrl: String

    override lateinit var salesforceGatewayUrl: String

    override lateinit var paymentsRegistryUrl: String

    override lateinit var referralsUrl: String

    override lateinit var receiptsUrl: String

    override lateinit var autoReceiptsUrl: String

    override lateinit var marketplaceUrl: String

    override lateinit var supportApiUrl: String

    override lateinit var onlineStoreAdminApiUrl: String

    override lateinit var fleetUrl: String

    override lateinit var resetPasswordUrl: String

    override lateinit var payoutSettingsApiUrl: String

    override lateinit var otelCollectorUrl: String

    override lateinit var authUrl: String

    override lateinit var payPalUrl: String

    override lateinit var websiteBackendApiUrl: String

    override lateinit var payoutReportsUrl: String

    override lateinit var payoutSettingsEdgeUrl: String

    override lateinit var billingSubscriptionsApiUrl: String

    override lateinit var customerDirectoryApiUrl: String

    override lateinit var soloEdgeUrl: String

    override lateinit var hiUrl: String

    override lateinit var permissionsAdminInternalUrl: String

    override lateinit var messagingUrl: String

    override lateinit var metamorphosisUrl: String

    override lateinit var cookieAuthWhiteListedUrls: Array<String>

    init {
        // This block must stay after every property: initializers run in declaration order, and if
        // it came before secureGrpcConnection, that field's false initializer would overwrite the
        // value setUrls writes. Reading environment here also triggers the lazy environmentKey and
        // savedEnvironment.
        setUrls(environment)
    }
}
