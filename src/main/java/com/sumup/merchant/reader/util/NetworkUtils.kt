/*
 * Sets a JSON-RPC action's base URL from an explicit endpoint or from the API's resolved URL.
 */
package com.sumup.merchant.reader.util

import com.sumup.base.network.serverdriven.cube.model.Directive
import com.sumup.merchant.reader.helpers.EndpointResolver
import com.sumup.merchant.reader.network.rpcActions.rpcAction
import javax.inject.Inject
import okhttp3.OkHttpClient

/** Points JSON-RPC actions at the backend API they belong to. */
class NetworkUtils @Inject constructor(
    private val endpointResolver: EndpointResolver,
    private val okHttpClient: OkHttpClient,
) {
    /** Sets the action's base URL for the API; an endpoint, when given, replaces it. */
    fun setUrlsForRpcAction(action: rpcAction, api: Directive.Api, endpoint: String?) {
        // A non-null endpoint is used as given, and only null asks endpointResolver for the api's
        // base URL. Either way the action's earlier baseUrl is overwritten.
        action.baseUrl = endpoint ?: endpointResolver.resolveBaseUrl(api)
    }
}
