/*
 * Gives JVM tests a security provider named "AndroidKeyStore", with a KeyStore and an RSA
 * KeyPairGenerator that share one in-memory map from alias to key pair. The generator fills the
 * map, while the store only reads and deletes entries, so a key pair exists only after it has been
 * generated. This matches RegistrationManager.publicKey: its first call finds no certificate for
 * the alias and generates a pair, and later calls get the same public key back. install must run
 * before such code, and it drops pairs left by earlier tests.
 */
package com.tormetra.android.pos.security

import android.security.keystore.KeyGenParameterSpec
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStoreSpi
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Security
import java.security.Provider
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date

/**
 * The host's part that Robolectric lacks: a device's "AndroidKeyStore" provider (key store and RSA key
 * pair generator), holding its key pairs in memory for the test process.
 */
object DeviceKeyStore : Provider("AndroidKeyStore", "1.0", "Android key store of the test device") {

    private val keyPairs = HashMap<String, KeyPair>()

    /**
     * newInstance is overridden, so each request gets a fresh Store or Generator built directly
     * rather than from the class name.
     */
    init {
        putService(object : Service(this, "KeyStore", "AndroidKeyStore", Store::class.java.name, null, null) {
            override fun newInstance(constructorParameter: Any?) = Store()
        })
        putService(object : Service(this, "KeyPairGenerator", "RSA", Generator::class.java.name, null, null) {
            override fun newInstance(constructorParameter: Any?) = Generator()
        })
    }

    /**
     * Clearing first lets each test start without keys. addProvider runs only once per process,
     * because after that the provider is already registered under its name.
     */
    fun install() {
        keyPairs.clear()
        if (Security.getProvider(name) == null) Security.addProvider(this)
    }

    /**
     * A minimal certificate that carries only the public key. Its encoding is the key's encoding
     * and verify accepts any key, which is enough for callers that only call getPublicKey.
     */
    private class Cert(private val key: PublicKey) : Certificate("X.509") {
        override fun getEncoded(): ByteArray = key.encoded
        override fun verify(key: PublicKey?) = Unit
        override fun verify(key: PublicKey?, sigProvider: String?) = Unit
        override fun toString() = "device key $key"
        override fun getPublicKey() = key
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keyPairs[alias]?.private
        /**
         * Builds a new Cert on every call. An unknown alias gives null, which RegistrationManager
         * takes as the cue to generate a pair.
         */
        override fun engineGetCertificate(alias: String): Certificate? = keyPairs[alias]?.let { Cert(it.public) }
        override fun engineGetCertificateChain(alias: String) = engineGetCertificate(alias)?.let { arrayOf(it) }
        override fun engineGetCreationDate(alias: String) = Date()
        /**
         * Entries can be added only by Generator, so every attempt to set one through the store
         * throws.
         */
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { keyPairs.remove(alias) }
        /**
         * Enumerates a copy of the aliases, so deleting entries during enumeration does not
         * disturb it.
         */
        override fun engineAliases() = Collections.enumeration(keyPairs.keys.toList())
        override fun engineContainsAlias(alias: String) = alias in keyPairs
        override fun engineSize() = keyPairs.size
        override fun engineIsKeyEntry(alias: String) = alias in keyPairs
        override fun engineIsCertificateEntry(alias: String) = false
        /**
         * Finds the alias by comparing public keys; with no match the result is null.
         */
        override fun engineGetCertificateAlias(cert: Certificate): String? = keyPairs.entries.firstOrNull { it.value.public == cert.publicKey }?.key
        override fun engineStore(stream: java.io.OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: java.io.InputStream?, password: CharArray?) = Unit
    }

    class Generator : KeyPairGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null
        override fun initialize(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException("needs a KeyGenParameterSpec")
        /**
         * Any spec other than KeyGenParameterSpec fails this cast with a ClassCastException.
         */
        override fun initialize(params: AlgorithmParameterSpec, random: SecureRandom?) { spec = params as KeyGenParameterSpec }
        override fun generateKeyPair(): KeyPair {
            // Calling generateKeyPair before initialize throws a NullPointerException here.
            val spec = spec!!
            // Generates with the JDK's SunRsaSign provider at the spec's key size, for example
            // 2048 from RegistrationManager; digests and paddings in the spec are not applied. The
            // pair is stored under spec.keystoreAlias and replaces any earlier pair with that
            // alias.
            return KeyPairGenerator.getInstance("RSA", "SunRsaSign").apply { initialize(spec.keySize) }.generateKeyPair()
                .also { keyPairs[spec.keystoreAlias] = it }
        }
    }
}
