/*
 * Declares an interface, with no implementation here, for choosing an environment by key and
 * reading the endpoint URLs and settings that go with it. Most endpoint properties are var, so
 * callers may overwrite them one by one. Only savedEnvironment, environmentUpdateFlow,
 * shopBaseUrl, resetPasswordUrl and customEnvironments are read-only.
 */
package com.sumup.base.common.environment

import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the active environment and the endpoint set derived from it; observers get each
 * environment change through environmentUpdateFlow.
 */
interface EnvironmentHandler {
    val savedEnvironment: String

    /**
     * The type is nullable, so collectors must handle null as well as an Environment. As a
     * StateFlow, it hands each new collector only the latest value.
     */
    val environmentUpdateFlow: StateFlow<Environment?>

    fun setEnvironment(environmentKey: String)
    fun getEnvironment(environmentKey: String): Environment
    fun getAPIUrlForEnvironment(environment: String, apiType: String): String

    val shopBaseUrl: String

    // Endpoints
    var apiBaseUrl: String
    var paymentsRegistryUrl: String
    var supportApiUrl: String
    var hardwareUrl: String
    var referralsUrl: String
    var otelCollectorUrl: String
    var messagingUrl: String
    var hiUrl: String
    var authUrl: String
    val resetPasswordUrl: String
    var metamorphosisUrl: String
    var marketplaceUrl: String
    var autoReceiptsUrl: String
    var salesforceGatewayUrl: String
    var permissionsAdminInternalUrl: String
    var websiteBackendApiUrl: String
    var apiDashboardUrl: String
    var receiptsUrl: String
    var apiTriangleUrl: String
    var shopUrl: String
    var billingSubscriptionsApiUrl: String
    var customerDirectoryApiUrl: String
    var cardHost: String
    var fleetUrl: String
    var payPalUrl: String
    var payoutReportsUrl: String
    var onlineStoreAdminApiUrl: String
    var apiGatewayUrl: String
    var soloEdgeUrl: String
    var payoutSettingsApiUrl: String
    var payoutSettingsEdgeUrl: String
    var imageSearchUrl: String
    /**
     * Unlike the other endpoints, this holds several URLs in an Array, and its elements can be
     * changed without reassigning the property.
     */
    var cookieAuthWhiteListedUrls: Array<String>
    var secureGrpcConnection: Boolean

    // Other settings
    var fleetBaseUrl: String
    var environmentName: String

    fun environmentType(): EnvironmentType

    /**
     * Environments selectable by key beyond the built-in types, reported as
     * EnvironmentType.CUSTOM.
     */
    val customEnvironments: Map<String, Environment>?
}
