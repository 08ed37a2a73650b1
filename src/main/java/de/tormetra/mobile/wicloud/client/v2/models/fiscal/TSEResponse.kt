/*
 * Holds the TSE configuration and the signing service access the app receives, as filled by
 * FiscalMapping.
 */
package de.tormetra.mobile.wicloud.client.v2.models.fiscal

import de.tormetra.mobile.wicloud.client.v2.models.utils.WicloudError

/**
 * Each part is nullable on its own, so a response can carry an error alongside partial data.
 */
data class TSEResponse(
    val tseConfig: FiskalyTSE?,
    val error: WicloudError?,
    val serviceAuth: ServiceAuth?
)

/** The fiskaly cloud TSE assigned to the cash desk. */
data class FiskalyTSE(
    val manufacturer: String,
    val certificate: String,
    val serialNumber: String,
    val sigAlgo: String,
    val sigTimestampAlgo: String,
    val publicKey: String,
    val tssId: String,
    val clientId: String
)

/** Endpoint of the signing service and the tokens to call it with. */
data class ServiceAuth(
    val serviceEndpoint: String,
    val serviceAuth: ServiceAuth1
)

/**
 * Both tokens are required here.
 */
data class ServiceAuth1(
    val accessToken: String,
    val refreshToken: String
)
