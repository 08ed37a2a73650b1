/*
 * Produces Apollo clients for the hub. builder sets the HTTP and web socket addresses and the
 * optional cache, and the two public methods differ only in whether the sign interceptor is added.
 * Each call builds a new client.
 */
package de.tormetra.mobile.wicloud.client.v2

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.cache.normalized.api.NormalizedCacheFactory
import com.apollographql.apollo.cache.normalized.normalizedCache
import de.tormetra.mobile.wicloud.client.v2.sign.WicloudSignInterceptor

/**
 * Builds the hub's Apollo clients for [serverUrl] (subscriptions over the same address as web
 * socket); both share the normalized cache when one is given.
 */
class ApolloClientFactory(
    private val serverUrl: String,
    private val signInterceptor: WicloudSignInterceptor,
    private val cacheFactory: NormalizedCacheFactory? = null
) {
    private fun builder(): ApolloClient.Builder {
        val builder = ApolloClient.Builder()
            .serverUrl(serverUrl)
            .webSocketServerUrl(serverUrl.replaceFirst("http", "ws"))
        cacheFactory?.let { builder.normalizedCache(it) }
        return builder
    }

    fun getClientWithoutSigning(): ApolloClient = builder().build()

    fun getClientWithSigning(): ApolloClient = builder().addInterceptor(signInterceptor).build()
}
