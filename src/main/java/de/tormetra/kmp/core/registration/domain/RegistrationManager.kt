package de.tormetra.kmp.core.registration.domain

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.tormetra.android.pos.wicloud.utils.WicloudKeyHelper
import de.tormetra.kmp.core.shared.ui.ExternalAndroidKeyConfig
import de.tormetra.mobile.wicloud.client.v2.api.WicloudClientV2
import de.tormetra.mobile.wicloud.client.v2.models.auth.AuthenticateDeviceResponse
import de.tormetra.mobile.wicloud.client.v2.models.auth.DeviceSessionWithLicenseQueryResponse
import de.tormetra.mobile.wicloud.client.v2.models.signing.JSONWebKey
import de.tormetra.mobile.wicloud.client.v2.models.utils.WicloudError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.interfaces.RSAPublicKey

/**
 * Registers the device at the Wicloud hub: the authentication subscription sends the public key of
 * the device key pair, kept in the Android key store under keyConfig's alias (created at the first
 * registration).
 */
class RegistrationManager(
    private val client: WicloudClientV2,
    private val keyConfig: ExternalAndroidKeyConfig,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The hub's subscription takes no licence token; it is accepted for the callers' sake. */
    fun checkRegistration(appName: String, licenseToken: String?): Flow<AuthenticateDeviceResponse> =
        client.authenticateDeviceFlow(appName, publicKey(), null)

    /** Errors reach the callback as a response whose error is set. */
    fun checkRegistrationWithCallback(
        appName: String,
        licenseToken: String?,
        callback: (AuthenticateDeviceResponse) -> Unit,
    ) {
        client.authenticateDeviceWithCallback(scope, appName, publicKey(), null, callback) { e ->
            callback(AuthenticateDeviceResponse(error = WicloudError(true, e.message)))
        }
    }

    suspend fun getDeviceSessionWithLicence(): DeviceSessionWithLicenseQueryResponse =
        client.getDeviceSessionWithLicenceQuery(FetchPolicy.NetworkFirst)

    fun clearCache() = client.clearCache()

    private fun publicKey(): JSONWebKey {
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        // the device's first registration creates its key pair under the alias
        val publicKey = keyStore.getCertificate(keyConfig.keyAlias)?.publicKey
            ?: KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore").apply {
                initialize(KeyGenParameterSpec.Builder(keyConfig.keyAlias, KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY)
                    .setKeySize(2048).setDigests(KeyProperties.DIGEST_SHA256)
                    .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1).build())
            }.generateKeyPair().public
        return WicloudKeyHelper().getPublicKeyAsJSONWebKeyInput(publicKey as RSAPublicKey)
    }
}
