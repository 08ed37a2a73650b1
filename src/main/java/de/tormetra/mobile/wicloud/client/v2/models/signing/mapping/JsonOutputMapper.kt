/*
 * Turns the public key from the device-authentication subscription back into a JSONWebKey by
 * copying its four fields; a null key gives null.
 */
package de.tormetra.mobile.wicloud.client.v2.models.signing.mapping

import de.tormetra.mobile.wicloud.client.v2.auth.AutenticateDeviceSubscription
import de.tormetra.mobile.wicloud.client.v2.models.signing.JSONWebKey

object JsonOutputMapper {
    fun mapToExternalClass(key: AutenticateDeviceSubscription.PublicKey?): JSONWebKey? =
        key?.let { JSONWebKey(e = it.e, kty = it.kty, n = it.n, use = it.use) }
}
