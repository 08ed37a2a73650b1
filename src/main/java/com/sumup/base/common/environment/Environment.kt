/*
 * Holds one named set of service endpoints and hosts, plus a gRPC security flag, as an immutable,
 * Java-serializable value with a mutable custom marker.
 */
package com.sumup.base.common.environment

import java.io.Serializable

/**
 * Every constructor property takes part in the generated equals, hashCode, toString and copy, so
 * two environments are equal only when all these values agree.
 */
@Suppress("LongParameterList")
data class Environment(
    val name: String,
    val apiUrl: String,
    val hardwareUrl: String,
    val dashboardUrl: String,
    val shopUrl: String,
    val fleetBaseUrl: String,
    val cardHost: String,
    val imageSearchUrl: String,
    val isGrpcSecureConnection: Boolean,
    val apiGatewayUrl: String,
    val salesforceGatewayUrl: String,
    val paymentsRegistryUrl: String,
    val referralsUrl: String,
    val receiptsUrl: String,
    val autoReceiptsUrl: String,
    val marketplaceUrl: String,
    val supportApiUrl: String,
    val onlineStoreAdminApiUrl: String,
    val fleetUrl: String,
    val payoutSettingsApiUrl: String,
    val otelCollectorUrl: String,
    val authUrl: String,
    val payPalUrl: String,
    val websiteBackendApiUrl: String,
    val payoutReportsUrl: String,
    val payoutSettingsEdgeApiUrl: String,
    val billingSubscriptionsApiUrl: String,
    val customerDirectoryApiUrl: String,
    val soloEdgeUrl: String,
    val hiUrl: String,
    val permissionsAdminInternalUrl: String,
    val messagingUrl: String,
    val metamorphosisUrl: String,
) : Serializable {
    /**
     * Declared in the body, so equality and copy ignore it, and a copy always starts with false
     * again.
     */
    var isCustom: Boolean = false
}
