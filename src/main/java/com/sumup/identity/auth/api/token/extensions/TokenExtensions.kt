/*
 * Turns the callback-based TokenProvider.getToken into a suspending call that returns the access
 * token, or null on error.
 */
package com.sumup.identity.auth.api.token.extensions

import com.sumup.android.logging.Log
import com.sumup.identity.auth.api.sso.model.response.error.TokenError
import com.sumup.identity.auth.api.token.provider.TokenProvider
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun TokenProvider.getAccessToken() : String? =
    suspendCoroutine{ cont ->
        Log.dAndCrashTracker("getAccessToken() called")
        getToken(
            object : TokenProvider.TokenCallback{
                override fun onError(tokenError: TokenError) {
                    Log.e("Unable to fetch token: $tokenError")
                    // Errors are logged and mapped to null, so callers cannot tell them apart from
                    // a null token.
                    cont.resume(value = null)
                }
                override fun onSuccess(accessToken: String?) {
                    Log.d("fetched token")
                    cont.resume(value = accessToken)
                    if(accessToken == null){
                        Log.e("Fetched token is null")
                    }
                }
            }
        )
    }
