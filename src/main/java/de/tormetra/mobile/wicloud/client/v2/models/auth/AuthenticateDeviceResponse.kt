/*
 * Models one event of the device authentication subscription. Every field is nullable, so partial
 * events can be represented. The getters token, authURL and deviceID are aliases that read
 * deviceToken, action and deviceSessionId.
 */
package de.tormetra.mobile.wicloud.client.v2.models.auth

import de.tormetra.mobile.wicloud.client.v2.models.auth.mapping.AuthenticationDeviceStatus
import de.tormetra.mobile.wicloud.client.v2.models.signing.JSONWebKey
import de.tormetra.mobile.wicloud.client.v2.models.utils.WicloudError

/** One event of the device authentication subscription. */
data class AuthenticateDeviceResponse(
    val deviceSessionId: String? = null,
    val deviceToken: String? = null,
    val publicKey: JSONWebKey? = null,
    val action: String? = null,
    val status: AuthenticationDeviceStatus? = null,
    val error: WicloudError? = null
) {
    /** The token the user confirms the device with. */
    val token: String? get() = deviceToken

    /** The link (action) where the user authorizes the device. */
    val authURL: String? get() = action

    /**
     * The device's ID is the device session ID carried by the event.
     */
    val deviceID: String? get() = deviceSessionId
}
