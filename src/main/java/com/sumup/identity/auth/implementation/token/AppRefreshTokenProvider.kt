/*
 * Pushes fresh access tokens to observers by scheduling a token fetch for when the stored access
 * token expires, emitting the result into a replaying shared flow, and scheduling again from the
 * new expiry. Scheduling starts when a subscriber arrives and is skipped while a task is still
 * pending.
 */
package com.sumup.identity.auth.implementation.token

import com.sumup.android.logging.Log
import com.sumup.identity.auth.api.contracts.AuthLoggingContract
import com.sumup.identity.auth.api.sso.model.response.error.TokenError
import com.sumup.identity.auth.api.token.provider.RefreshTokenProvider
import com.sumup.identity.auth.api.token.provider.TokenProvider
import com.sumup.identity.auth.implementation.helper.TaskScheduler
import com.sumup.identity.auth.implementation.sso.data.AuthRepository
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.onSubscription
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

internal class AppRefreshTokenProvider(
    private val tokenProvider: TokenProvider,
    private val taskScheduler: TaskScheduler,
    private val repository: AuthRepository,
    private val identityObservabilityLogger: AuthLoggingContract,
) : RefreshTokenProvider {

    private var taskScheduled: ScheduledFuture<*>? = null

    /**
     * The value is false once the future has fired, because its delay is then zero or negative.
     * This lets the success path schedule the next refresh from inside the finished task.
     */
    private val hasScheduledTask: Boolean
        get() = taskScheduled?.getDelay(TimeUnit.MILLISECONDS)?.let { it > 0 } ?: false

    /**
     * A replay of one gives a new subscriber the last token, and because the oldest value is
     * dropped, tryEmit never has to wait.
     */
    private val refreshToken = MutableSharedFlow<String>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    private val hasSubscribers get() = refreshToken.subscriptionCount.value > 0

    override fun observeTokenRefresh(): SharedFlow<String> = refreshToken.onSubscription {
        Log.d("Start observing auto token refresh.")
        startRefreshTokenIfNeeded()
    }

    /**
     * For example, a token expiring 60,000 ms from now gets a fetch in 60,000 ms. An expired
     * token, or a missing expiry read as 0, gives a negative delay, so nothing is scheduled. An
     * error schedules nothing either, so refreshing stops until the next subscription.
     */
    private fun startRefreshTokenIfNeeded() {
        val expirationTime = repository.getLatestAuthState().accessTokenExpirationTime ?: 0L
        val delay = expirationTime - System.currentTimeMillis()

        if (hasSubscribers && delay >= 0L && !hasScheduledTask) {
            taskScheduled = taskScheduler.schedule(delay) {
                tokenProvider.getToken(object : TokenProvider.TokenCallback {
                    override fun onSuccess(accessToken: String) {
                        Log.d("Token refreshed with success.")
                        identityObservabilityLogger.logTokenRefreshResult(isSuccess = true, null)
                        refreshToken.tryEmit(accessToken)
                        startRefreshTokenIfNeeded()
                    }

                    override fun onError(tokenError: TokenError?) {
                        Log.d("Error on auto-refresh token. Error: ${tokenError?.message}")
                        identityObservabilityLogger.logTokenRefreshResult(isSuccess = false, tokenError)
                    }
                })
            }
        }
    }
}
