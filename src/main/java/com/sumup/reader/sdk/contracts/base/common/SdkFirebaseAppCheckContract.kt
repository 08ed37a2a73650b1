/*
 * Answers the Firebase App Check contract with a constant false, so App Check initialization is
 * declined on every call.
 */
package com.sumup.reader.sdk.contracts.base.common

import com.sumup.base.common.config.FirebaseAppCheckContract

import javax.inject.Inject

internal class SdkFirebaseAppCheckContract @Inject constructor() : FirebaseAppCheckContract {
    override fun shouldInitFirebaseAppCheck(): Boolean = false
}
