/*
 * Hooks through which an implementation steers login. The Boolean checks choose which optional
 * steps run, and the handle methods take over I/O errors, invalid tokens and denied location
 * permission, using the Activity they are given.
 */
package com.sumup.contract.contracts

import android.app.Activity
import android.content.Context

interface LoginContract {

    fun shouldLogInWithAccessToken(): Boolean

    fun shouldPopulateAPIInformation(): Boolean

    fun isCallFromSumUpApi(): Boolean

    fun shouldPostLoginConfigurationEvent(): Boolean

    fun shouldPostLoginErrorEvent(): Boolean

    fun shouldShowErrorMessage(): Boolean

    fun shouldFinishActivityWithInvalidToken(): Boolean

    fun shouldUseMonospaceFontForPassword(): Boolean

    fun shouldSendLoginEvents(): Boolean

    fun shouldInitializeSignupViews(): Boolean

    fun handleIOError(activity: Activity)

    /**
     * Receives a message and a Runnable along with the Context and Activity, so the implementation
     * decides whether and when the follow-up action runs.
     */
    fun handleInvalidTokenNewIntent(
        context: Context,
        message: String,
        runnable: Runnable,
        activity: Activity
    )

    fun handleLocationPermissionDenied(activity: Activity)
}
