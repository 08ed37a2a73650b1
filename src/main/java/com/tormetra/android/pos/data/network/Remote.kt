/*
 * Wraps the shared cloud client for two device operations: checking for an existing device session
 * and registering the device with a token and public key.
 */
package com.tormetra.android.pos.data.network

import com.apollographql.apollo.cache.normalized.sql.SqlNormalizedCacheFactory
import de.tormetra.kmp.core.shared.ui.WiKMPUiCore
import de.tormetra.mobile.wicloud.client.v2.api.WicloudClientV2
import de.tormetra.mobile.wicloud.client.v2.models.auth.GetDeviceSessionResponse
import de.tormetra.mobile.wicloud.client.v2.models.auth.RegisterDeviceResponse
import de.tormetra.mobile.wicloud.client.v2.models.signing.JSONWebKey
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Remote @Inject constructor(cacheFactory: SqlNormalizedCacheFactory?) {

    private val client: WicloudClientV2
    init {
        client = WiKMPUiCore.getWicloudClient()
    }

    suspend fun hasDeviceSession(): Boolean {
        val response: GetDeviceSessionResponse = client.getDeviceSession()
        // True only when the response carries no error and includes a deviceId; an error-free
        // response without an id still counts as no session.
        return response.error.hasError.not() && response.deviceId != null
    }

    suspend fun registerDevice(
        token: String,
        publicKey: JSONWebKey,
        onSuccess: (RegisterDeviceResponse) -> Unit,
        onError: (Throwable) -> Unit,
        onFailure: (e: Exception) -> Unit
    ) {
        // Success and client-reported errors reach the caller through the onSuccess and onError
        // callbacks, while any exception thrown by the call goes to onFailure.
        try {
            client.registerDevice(
                token,
                publicKey,
                onSuccess = onSuccess,
                onError = onError
            )
        } catch (e: Exception) {
            onFailure(e)
        }
    }

}
