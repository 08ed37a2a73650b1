package de.tormetra.mobile.wicloud.client.v2.models.signing

/** Public RSA key of the device as JSON Web Key (exponent, key type, modulus, use). */
data class JSONWebKey(
    val e: String?,
    val kty: String?,
    val n: String?,
    val use: String?
)
