/*
 * Stage of device authentication: authorization requested, or granted.
 */
package de.tormetra.mobile.wicloud.client.v2.models.auth.mapping

enum class AuthenticationDeviceStatus {
    REQUESTED,
    AUTHORIZED
}
