/*
 * Persists the AuthState as serialized JSON in a private preferences file named "auth", alongside
 * an impersonation flag. authState is read under the read side and written under the write side of
 * one lock, so getters and setters of this instance never overlap. The impersonation flag is read
 * and written without that lock. When nothing is stored, or the stored JSON cannot be parsed, the
 * getter returns a fresh state from the provider without saving it.
 */
package com.sumup.identity.auth.implementation.sso.data.storage

import android.content.Context
import android.content.SharedPreferences
import com.sumup.android.logging.Log
import com.sumup.identity.auth.implementation.helper.FreshAuthStateProvider
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write
import net.openid.appauth.AuthState
import org.json.JSONException

internal class AuthPreferencesManager(
    context: Context,
    private val freshAuthStateProvider: FreshAuthStateProvider,
) : AuthStorage {
    companion object {
        // Key names
        private const val PREFERENCE_AUTH_STATE_JSON = "authStateJson"
        private const val PREFERENCE_IMPERSONATION_ACTIVE = "authImpersonationActive"
    }

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("auth", Context.MODE_PRIVATE)

    /**
     * Several readers may hold this lock at once, but a writer holds it alone, and it guards only
     * the authState key.
     */
    private val authStateLock = ReentrantReadWriteLock()

    override var authState: AuthState
        get() {
            Log.v("getAuthState() called")
            var currentState = authStateLock.read {
                val stateJson = sharedPreferences.getString(PREFERENCE_AUTH_STATE_JSON, null)
                if (stateJson == null) {
                    // Nothing stored yet, for example on first launch: a fresh state is returned,
                    // and the next setter call stores a value.
                    return@read freshAuthStateProvider.getFreshAuthState()
                } else {
                    try {
                        // Unparsable JSON falls through to the catch, so the getter never throws
                        // JSONException to callers.
                        return@read AuthState.jsonDeserialize(stateJson)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        // print the exception and return a fresh state
                        return@read freshAuthStateProvider.getFreshAuthState()
                    }
                }
            }

            return currentState
        }
        set(state) {
            Log.v("setAuthState() called with: state = [$state]")
            authStateLock.write {
                val currentState: AuthState = state
                    ?: freshAuthStateProvider.getFreshAuthState()
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so a read right after this set already sees the new JSON.
                sharedPreferences.edit().putString(
                    PREFERENCE_AUTH_STATE_JSON,
                    currentState.jsonSerializeString(),
                ).apply()
            }
        }

    override fun isImpersonationActive(): Boolean {
        return sharedPreferences.getBoolean(PREFERENCE_IMPERSONATION_ACTIVE, false)
    }

    override fun setImpersonationStatus(active: Boolean) {
        sharedPreferences.edit().putBoolean(PREFERENCE_IMPERSONATION_ACTIVE, active).apply()
    }
}
