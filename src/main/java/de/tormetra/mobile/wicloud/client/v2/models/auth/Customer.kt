/*
 * Customer of a device session; every field is optional and defaults to null.
 */
package de.tormetra.mobile.wicloud.client.v2.models.auth

data class Customer(
    val id: String? = null,
    val name: String? = null,
    val countryCode: String? = null,
    val principalId: Long? = null,
    val tag: String? = null
)
