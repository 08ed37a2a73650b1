package com.sumup.identity.auth.implementation.sso.dpop

import java.security.PrivateKey
import java.security.interfaces.ECPublicKey

/**
 * Represents a EC key pair to be used for DPoP.
 * @property privateKey Private key.
 * @property publicKey Public key.
 */
data class DPoPKeyPair(
    val privateKey: PrivateKey,
    val publicKey: ECPublicKey,
)
