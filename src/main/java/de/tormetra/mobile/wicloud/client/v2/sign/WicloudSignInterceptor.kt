/*
 * Apollo interceptor that adds signature headers to every request of the signed client before the
 * request is passed down the chain.
 */
package de.tormetra.mobile.wicloud.client.v2.sign

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.interceptor.ApolloInterceptorChain
import kotlinx.coroutines.flow.Flow

/**
 * Puts the device's signature headers on every request of the signed client. [signHeaders] gets
 * the operation name and returns the headers (device id, request signature) made with the
 * device key.
 */
class WicloudSignInterceptor(
    private val signHeaders: (operationName: String) -> Map<String, String>
) : ApolloInterceptor {
    override fun <D : Operation.Data> intercept(request: ApolloRequest<D>, chain: ApolloInterceptorChain): Flow<ApolloResponse<D>> {
        val builder = request.newBuilder()
        // signHeaders is called once per request with the operation's name, and each returned pair
        // is appended as an HTTP header to a copy of the request; the incoming request is not
        // modified.
        signHeaders(request.operation.name()).forEach { (name, value) -> builder.addHttpHeader(name, value) }
        // Only the rebuilt copy is passed on, so later interceptors and the network see the
        // signature headers.
        return chain.proceed(builder.build())
    }
}
