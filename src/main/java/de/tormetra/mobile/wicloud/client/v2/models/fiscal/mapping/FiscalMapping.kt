/*
 * Copies the generated TSE configuration query results into the app's FiskalyTSE and ServiceAuth
 * models, field by field.
 */
package de.tormetra.mobile.wicloud.client.v2.models.fiscal.mapping

import de.tormetra.mobile.wicloud.client.v2.fiskaly.GetTseConfigQuery
import de.tormetra.mobile.wicloud.client.v2.models.fiscal.FiskalyTSE
import de.tormetra.mobile.wicloud.client.v2.models.fiscal.ServiceAuth
import de.tormetra.mobile.wicloud.client.v2.models.fiscal.ServiceAuth1

/**
 * sigTimestampAlgo is filled from the query's sigTimestampFormat field. clientId comes from the
 * config itself rather than from the nested tse.
 */
fun mapToFiskalyTSEConfig(config: GetTseConfigQuery.TseConfig): FiskalyTSE = FiskalyTSE(
    manufacturer = config.tse.manufacturer,
    certificate = config.tse.certificate,
    serialNumber = config.tse.serialNumber,
    sigAlgo = config.tse.sigAlgo,
    sigTimestampAlgo = config.tse.sigTimestampFormat,
    publicKey = config.tse.publicKey,
    tssId = config.tse.tssID,
    clientId = config.clientID
)

/**
 * The nested serviceAuth tokens are wrapped in a ServiceAuth1.
 */
fun mapToServiceAuth(auth: GetTseConfigQuery.ServiceAuth): ServiceAuth = ServiceAuth(
    serviceEndpoint = auth.serviceEndpoint,
    serviceAuth = ServiceAuth1(auth.serviceAuth.accessToken, auth.serviceAuth.refreshToken)
)
