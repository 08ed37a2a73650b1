package com.sumup.identity.auth.implementation.sso.dpop

/**
 * Singleton objects without message or cause, so callers distinguish them by type rather than by
 * text.
 */
internal sealed class DPoPInternalError : RuntimeException() {
    /**
     * Generic error due to networking failure.
     */
    object NetworkError : DPoPInternalError()

    /**
     * Server-provided nonce was invalid.
     */
    object NonceError : DPoPInternalError()

    /**
     * DPoP is currently unavailable.
     */
    object Unavailable : DPoPInternalError()
}
