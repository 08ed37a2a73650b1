/*
 * Turns a JSONWebKey into the auth API's JSONWebKeyInput. Each null component becomes
 * Optional.Absent, so it is left out of the request rather than sent as an explicit null.
 */
package de.tormetra.mobile.wicloud.client.v2.models.signing.mapping

import com.apollographql.apollo.api.Optional
import de.tormetra.mobile.wicloud.client.v2.auth.type.JSONWebKeyInput
import de.tormetra.mobile.wicloud.client.v2.models.signing.JSONWebKey

object JsonInputMapper {
    fun mapToInternalClass(key: JSONWebKey): JSONWebKeyInput = JSONWebKeyInput(
        e = Optional.presentIfNotNull(key.e),
        kty = Optional.presentIfNotNull(key.kty),
        n = Optional.presentIfNotNull(key.n),
        use = Optional.presentIfNotNull(key.use)
    )
}
