/*
 * Turns the library's callback-based discovery fetch into a suspending call. fetchConfiguration
 * parses the given URL, starts the fetch from that issuer, and suspends until the callback
 * reports. A non-null configuration resumes the caller with it. Otherwise the caller resumes with
 * the exception mapped by the error helper, and the failure is logged.
 */
package com.sumup.identity.auth.implementation.sso.data.network

import android.net.Uri
import com.sumup.identity.auth.api.contracts.AuthLoggingContract
import com.sumup.identity.auth.implementation.helper.AuthErrorHelper
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationServiceConfiguration

/**
 * Client responsible for fetching the [AuthorizationServiceConfiguration]
 */
internal class ConfigurationClient(
    private val authErrorHelper: AuthErrorHelper,
    private val identityObservabilityLogger: AuthLoggingContract,
) {
    suspend fun fetchConfiguration(authServiceUrl: String): AuthorizationServiceConfiguration =
        suspendCoroutine { cont ->
            val authServiceDiscoveryUri = Uri.parse(authServiceUrl)
            AuthorizationServiceConfiguration.fetchFromIssuer(
                authServiceDiscoveryUri,
                object : AuthorizationServiceConfiguration.RetrieveConfigurationCallback {
                    override fun onFetchConfigurationCompleted(
                        config: AuthorizationServiceConfiguration?,
                        ex: AuthorizationException?,
                    ) {
                        if (config != null) {
                            cont.resume(config)
                        } else {
                            // Failure
                            cont.resumeWithException(authErrorHelper.getLoginFlowErrorFromException(ex))
                            // Resuming above only schedules the caller, so the logging below still
                            // runs. A null ex gets a fallback message and a placeholder exception,
                            // so the logger receives both.
                            val errorMessage = ex?.message ?: "Get Discovery Config failed"
                            identityObservabilityLogger.logUnexpectedError(
                                errorMessage,
                                ex ?: Exception("Get Discovery Config failed for unknown reason"),
                            )
                        }
                    }
                },
            )
        }
}
