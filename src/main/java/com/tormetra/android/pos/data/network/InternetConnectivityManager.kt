/*
 * Turns the system's default-network callbacks into a Boolean stream that is true while that
 * network offers validated internet, and exposes it as a StateFlow. The callbackFlow registers its
 * callback when collection starts and unregisters it when collection ends. stateIn seeds the first
 * value from a one-off capability check, because the callbacks report only later changes. Each
 * call to getConnectionAsStateFlow builds a new stateIn, so callers that want one shared
 * registration should keep and reuse the returned flow.
 */
package com.tormetra.android.pos.data.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.stateIn

class InternetConnectivityManager(
    context: Context,
    private val scope: CoroutineScope
) {

    private val connectivityManager = context.getSystemService(ConnectivityManager::class.java) as ConnectivityManager

    private val _connectionFlow: Flow<Boolean> =
        callbackFlow {
            val networkCallback = object : ConnectivityManager.NetworkCallback() {

                // Losing the default network always emits false, whatever was last reported.
                override fun onLost(network: Network) {
                    trySend(false)
                }

                // onAvailable is not overridden, so true can only come from onCapabilitiesChanged
                // once the network reports INTERNET and VALIDATED.
                override fun onUnavailable() {
                    super.onUnavailable()
                    trySend(false)
                }

                override fun onCapabilitiesChanged(
                    network: Network,
                    networkCapabilities: NetworkCapabilities
                ) {
                    // Only a network with both INTERNET and VALIDATED emits true; losing
                    // validation emits false.
                    if (
                        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    ) {
                        trySend(true)
                    } else {
                        trySend(false)
                    }
                }
            }

            // The callback tracks the default network only, so switching from Wi-Fi to mobile data
            // reports the new network's capabilities.
            subscribe(networkCallback)
            // Suspends until the collector cancels, then unregisters so the system no longer holds
            // the callback.
            awaitClose { unsubscribe(networkCallback) }
        }

    /**
     * With WhileSubscribed(5000), the callback stays registered for 5 seconds after the last
     * subscriber leaves. A subscriber returning within that time reuses it; after that it is
     * unregistered and re-registered on the next collection.
     */
    fun getConnectionAsStateFlow(): StateFlow<Boolean> {
        return _connectionFlow.stateIn(
            scope,
            SharingStarted.WhileSubscribed(5000),
            isConnected()
        )
    }

    /**
     * Yields false when there is no active network or its capabilities are null.
     */
    private fun isConnected(): Boolean {
        return connectivityManager.activeNetwork?.let { n ->
            connectivityManager.getNetworkCapabilities(n)?.let { c ->
                c.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                        c.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            }
        } ?: false
    }

    private fun subscribe(callback: ConnectivityManager.NetworkCallback) {
        connectivityManager.registerDefaultNetworkCallback(callback)
    }

    private fun unsubscribe(callback: ConnectivityManager.NetworkCallback) {
        connectivityManager.unregisterNetworkCallback(callback)
    }

}
