/*
 * Forwards boolean and enabled checks by identifier to the injected remote config on each call.
 */
package com.sumup.base.common.remoteconfig

import com.sumup.analyticskit.RemoteConfig
import com.sumup.base.common.config.UserDetailsProvider
import javax.inject.Inject

/**
 * Remote flags read by name on every call; nothing is cached.
 */
class RemoteConfigFlag @Inject constructor(
    private val remoteConfig: RemoteConfig,
    private val userDetailsProvider: UserDetailsProvider,
) {
    fun boolForIdentifier(identifier: String): Boolean = remoteConfig.boolForIdentifier(identifier)

    fun isEnabled(identifier: String): Boolean = remoteConfig.isEnabled(identifier)
}
