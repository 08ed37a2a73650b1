/*
 * Contract between the sign-in flows and their observers. login and signup suspend with an
 * activity and a config, while results travel through one StateFlow that init restarts for each
 * request and update replaces with the latest state.
 */
package com.sumup.identity.auth.implementation.sso.manager

import androidx.appcompat.app.AppCompatActivity
import com.sumup.identity.auth.api.sso.model.request.AuthRequestConfig
import com.sumup.identity.auth.api.sso.model.response.AuthRequestState
import kotlinx.coroutines.flow.StateFlow

/** Runs the browser sign-in and sign-up requests and publishes their state. */
internal interface AuthRequestManager {
    suspend fun login(activity: AppCompatActivity, authRequestConfig: AuthRequestConfig)

    suspend fun signup(activity: AppCompatActivity, authRequestConfig: AuthRequestConfig)

    /** Starts a new state flow at [result] for the next request. */
    fun initAuthRequestResultStateFlow(result: AuthRequestState)

    fun getAuthRequestResultStateFlow(): StateFlow<AuthRequestState>

    fun updateAuthRequestResultStateFlow(result: AuthRequestState)
}
