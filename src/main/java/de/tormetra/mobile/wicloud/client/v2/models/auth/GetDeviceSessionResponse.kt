/*
 * Device and customer IDs of the current session, together with the call's error state.
 */
package de.tormetra.mobile.wicloud.client.v2.models.auth

import de.tormetra.mobile.wicloud.client.v2.models.utils.WicloudError

data class GetDeviceSessionResponse(
    val deviceId: String?,
    val customerId: String?,
    val error: WicloudError
)
