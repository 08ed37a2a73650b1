/*
 * Holds the signature creation unit configuration read from the hub: the cash register ID, the SCU
 * ID and the service endpoint with its tokens. The extra getters expose the External-suffixed and
 * numbered fields under shorter names. Every nested value may be null.
 */
package de.tormetra.mobile.wicloud.client.v2.models.fiscal

/** The fiskaly SIGN AT signature creation unit of the cash desk; [error] when it could not be read. */
data class SCUResponse(
    val scu: FiskalySCU,
    val error: Boolean
) {
    val hasError: Boolean get() = error
    val scuConfig: FiskalySCU get() = scu
}

data class FiskalySCU(
    val cashRegisterExternal: CashRegisterExternal? = null,
    val scu1External: Scu1External? = null,
    val serviceAuthExternal: ServiceAuthExternal? = null
) {
    val cashRegister: CashRegisterExternal? get() = cashRegisterExternal
    val scu: Scu1External? get() = scu1External
    val serviceAuth: ServiceAuthExternal? get() = serviceAuthExternal
}

data class CashRegisterExternal(val id: String?)

data class Scu1External(val scuID: String?)

data class ServiceAuthExternal(
    val serviceEndpoint: String?,
    val serviceAuth1: ServiceAuth1External?
) {
    val serviceAuth: ServiceAuth1External? get() = serviceAuth1
}

/**
 * Both tokens are nullable here, unlike in ServiceAuth1 of TSEResponse.
 */
data class ServiceAuth1External(
    val accessToken: String?,
    val refreshToken: String?
)
