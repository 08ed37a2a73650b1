package com.fenvevo.analyticskit

/** The app's remote configuration; a feature named by its identifier is on or off. */
interface RemoteConfig : BaseRemoteConfig {
    fun isEnabled(identifier: String): Boolean
}
