package com.sumup.identity.auth.implementation.sso.dpop

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import io.sentry.android.core.SentryLogcatAdapter
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchProviderException
import java.security.interfaces.ECPublicKey

internal class DPoPProvider(private val identityNonceAPI: IdentityNonceAPI) {

    /**
     * Loaded once per instance; a missing provider or keystore failure is kept as Unavailable and
     * rethrown by every later key lookup instead of failing construction.
     */
    private val keystore: Result<KeyStore> = try {
        val ks = KeyStore.getInstance(ANDROID_KEYSTORE)
        ks.load(null)
        Result.success(ks)
    } catch (e: Exception) {
        when (e) {
            is NoSuchProviderException -> Result.failure(DPoPInternalError.Unavailable)
            is KeyStoreException -> Result.failure(DPoPInternalError.Unavailable)
            else -> Result.failure(e)
        }
    }

    /**
     * Checks whether a DPoP keypair is stored in the Android Keystore.
     *
     * true when a key exists
     * false when no key exists
     * @throws DPoPInternalError.Unavailable when the DPoP feature is not supported on the device
     */
    fun hasEnrolledKey(): Boolean {
        return getKeypairFromStore() != null
    }

    /**
     * Generates a DPoP proof to be added to token requests.
     *
     * @param httpMethod the HTTP method of the request
     * @param httpURL the URL of the request
     * @param rotateKey if `true` then the existing key will be rotated, if any.
     */
    suspend fun generateProof(httpMethod: String, httpURL: String, rotateKey: Boolean = false): String {
        // Rotation always generates a new key under the same alias, replacing any stored one.
        val keypair = if (rotateKey) {
            generateKeypair()
        } else {
            getKeypairFromStore() ?: generateKeypair()
        }
        // A nonce is fetched for every proof; failures surface as NetworkError or NonceError.
        val nonce: String = getNonce().getOrThrow()
        return DPoPProof(httpMethod, httpURL, nonce, keypair).build()
    }

    private fun getKeypairFromStore(): DPoPKeyPair? {
        val ks = keystore.getOrThrow()
        // A null entry means no key was ever enrolled, so callers fall back to generating one.
        val entry = ks.getEntry(KEYSTORE_KEY, null) ?: return null
        // Throws ClassCastException if another entry type sits under this alias.
        val pkEntry = entry as KeyStore.PrivateKeyEntry
        return DPoPKeyPair(
            pkEntry.privateKey,
            pkEntry.certificate.publicKey as ECPublicKey,
        )
    }

    private fun generateKeypair(): DPoPKeyPair {
        // Generating inside AndroidKeyStore stores the pair under KEYSTORE_KEY as a side effect,
        // so later lookups find it.
        val generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, ANDROID_KEYSTORE)
        val specBuilder = KeyGenParameterSpec.Builder(
            KEYSTORE_KEY,
            KeyProperties.PURPOSE_SIGN,
        )
        // Only SHA-256 signing is authorised for this key, so proofs must be signed with a SHA-256
        // based algorithm.
        specBuilder.setDigests(KeyProperties.DIGEST_SHA256)
        generator.initialize(specBuilder.build())
        val keypair = generator.generateKeyPair()
        return DPoPKeyPair(
            keypair.private,
            keypair.public as ECPublicKey,
        )
    }

    private suspend fun getNonce(): Result<String> {
        return runCatching {
            val response = try {
                identityNonceAPI.requestNonce(NonceRequest(NONCE_TYPE_DPOP))
            } catch (error: Exception) {
                // Any transport failure is logged and collapsed into NetworkError, dropping the
                // original exception.
                SentryLogcatAdapter.d("error", error.message ?: "no exception message")
                throw DPoPInternalError.NetworkError
            }
            if (!response.isSuccessful) {
                throw DPoPInternalError.NonceError
            }
            val body = response.body()
            // A missing body or nonce yields the text "null" rather than a failure.
            body?.nonce.toString()
        }
    }

    companion object {

        private const val ANDROID_KEYSTORE = "AndroidKeyStore"
        private const val KEYSTORE_KEY = "com.sumup.identity.auth.DPOP_KEY"
        private const val NONCE_TYPE_DPOP = "dpop"
    }
}
