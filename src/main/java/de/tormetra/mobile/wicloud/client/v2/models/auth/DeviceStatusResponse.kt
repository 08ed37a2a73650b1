/*
 * mapToDeviceStatusResponse leaves deviceSession null and sets hasError when no session came back.
 */
package de.tormetra.mobile.wicloud.client.v2.models.auth

data class DeviceStatusResponse(
    val hasError: Boolean,
    val deviceSession: DeviceSession? = null
)

data class DeviceSession(
    val id: String,
    val app: String?,
    val cashDeskNumber: String?,
    val authorized: Boolean?,
    val customer: Customer?
)
