/*
 * Session and customer IDs of a registered device; either may be null.
 */
package de.tormetra.mobile.wicloud.client.v2.models.auth

data class RegisterDeviceResponse(
    val deviceSessionId: String?,
    val customerId: String?
)
