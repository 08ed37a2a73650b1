package com.sumup.identity.auth.api.token.provider

/**
 * Suppresses the detekt function-count rule for this interface; it declares only a few members
 * itself, so the count presumably includes what it inherits from TokenProvider. Implementations
 * must keep impersonationActive tied to the stored access token type, and must leave
 * useMainSession unchanged when startImpersonation is called.
 */
@Suppress("TooManyFunctions")
interface ImpersonationTokenProvider : TokenProvider {
    /**
     * Starts impersonation. Given token should be stored in the system.
     *
     * @param subjectTokenType Type of the token being set, which is set as a `subject_token_type`
     * parameter in the token exchange endpoint.
     *
     * @param subjectToken Value of the token being set, which is set as a `subject_token` parameter
     * in the token exchange endpoint
     */
    suspend fun startImpersonation(
        subjectTokenType: String,
        subjectToken: String,
    )

    /**
     * Marks if the impersonation was started. Returns true only if the users access token is [TokenType.IMPERSONATED_ACCESS_TOKEN].
     */
    val impersonationActive: Boolean

    /**
     * Disables impersonation. To start it again you have to provide the fresh impersonated token.
     */
    fun endImpersonation()

    /**
     * Marks if the auth module should still use the user's main account for refreshing tokens and
     * getting new ones.
     *
     * If set to true, impersonated tokens won't be updated and new tokens won't be retrieved, until
     * it's switched back to false.
     *
     * If set to true when not in impersonated session, it has no effect.
     *
     * Starting a new impersonated session will not change this property.
     */
    var useMainSession: Boolean
}
