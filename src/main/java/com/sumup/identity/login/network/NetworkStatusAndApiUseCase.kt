/*
 * Reports whether an internet-capable network is available, waiting a bounded time for one if
 * needed. invoke answers NetworkAvailable at once when configProvider.isAdyenApp is false or when
 * the active network already has the internet capability. Otherwise it suspends in waitForNetwork,
 * which registers a ConnectivityManager callback and resumes with the first availability, loss or
 * unavailability event it receives. Cancelling the wait, including by the timeout, unregisters the
 * callback.
 */
package com.sumup.identity.login.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import com.sumup.base.common.config.ConfigProvider

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

internal class NetworkStatusAndApiUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val configProvider: ConfigProvider,
) {
    sealed class NetworkStatusResult {
        data object NetworkAvailable : NetworkStatusResult()
        data object NetworkLost : NetworkStatusResult()
        data object NetworkUnavailable : NetworkStatusResult()
    }
    private val connectivityManager =
        context.getSystemService(ConnectivityManager::class.java) as ConnectivityManager

    private fun isNetworkAvailable(): Boolean {
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }

    private suspend fun waitForNetwork(): NetworkStatusResult = suspendCancellableCoroutine { continuation ->
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        // Each handler unregisters first and then checks isActive, so only the first event resumes
        // the coroutine; resuming a second time would throw.
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                cleanup()
                if (continuation.isActive) continuation.resume(NetworkStatusResult.NetworkAvailable)
            }

            override fun onLost(network: Network) {
                cleanup()
                if (continuation.isActive) continuation.resume(NetworkStatusResult.NetworkLost)
            }

            override fun onUnavailable() {
                cleanup()
                if (continuation.isActive) continuation.resume(NetworkStatusResult.NetworkUnavailable)
            }

            // Errors are swallowed because both this and the cancellation handler may try to
            // remove the same callback.
            fun cleanup() {
                try {
                    connectivityManager.unregisterNetworkCallback(this)
                } catch (e: Exception) {}
            }
        }

        try {
            connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
        } catch (e: Exception) {
            // A failed registration resumes with NetworkLost rather than propagating the
            // exception.
            if (continuation.isActive) continuation.resume(NetworkStatusResult.NetworkLost)
        }

        continuation.invokeOnCancellation {
            try {
                connectivityManager.unregisterNetworkCallback(networkCallback)
            } catch (e: Exception) {}
        }
    }

    suspend operator fun invoke(): NetworkStatusResult {
        if (!configProvider.isAdyenApp) return NetworkStatusResult.NetworkAvailable
        if (isNetworkAvailable()) return NetworkStatusResult.NetworkAvailable
        // After 10 seconds without an event this throws TimeoutCancellationException to the caller
        // instead of returning NetworkUnavailable.
        return withTimeout(NETWORK_TIMEOUT_MS) { waitForNetwork() }
    }

    companion object {
        private const val NETWORK_TIMEOUT_MS = 10_000L
    }
}
