/*
 * Reports whether the active network offers Wi-Fi or cellular transport, answering the
 * offline-payments network status query. The connectivity service is read on every call, so the
 * answer reflects the state at that moment and nothing is cached.
 */
package com.sumup.merchant.reader.controllers.usecase

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * It checks if there is any wifi or mobile connection available
 */
class GetInternetConnectionStatusUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
) : OfflinePaymentsNetworkStatusProvider {
    override fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(network)

        // No active network or no capabilities gives false; an active network on another
        // transport, such as Ethernet only, also gives false.
        return network != null && networkCapabilities != null && (
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                )
    }
}
