/*
 * Runs the V1 device session and registration requests as suspend functions that settle a
 * caller-owned future. Each task wraps the controller's authClient in a fresh V2 client through
 * wicloudClientV1, so V1 and V2 share one set of operations. Hub error answers and thrown
 * exceptions end the future in different ways in each task.
 */
package com.tormetra.android.pos.wicloud.service.v1.controller

import com.apollographql.apollo.ApolloClient
import com.tormetra.android.log.WiLog
import de.tormetra.mobile.wicloud.client.v2.ApolloClientFactory
import de.tormetra.mobile.wicloud.client.v2.WicloudClientV2Impl
import de.tormetra.mobile.wicloud.client.v2.api.WicloudClientV2
import de.tormetra.mobile.wicloud.client.v2.models.signing.JSONWebKey
import de.tormetra.mobile.wicloud.client.v2.sign.WicloudSignInterceptor
import java9.util.concurrent.CompletableFuture

/**
 * The hub's operations sent through a V1 Apollo client: its HTTP client signs each request and puts
 * the licence's V1 address in front, so no Apollo-level signing is added here.
 */
fun wicloudClientV1(apolloClient: ApolloClient): WicloudClientV2 {
    // The factory and setApolloClient both get this same interceptor, which supplies no headers,
    // so nothing is added on top of what the given client already sends.
    val noHeaders = WicloudSignInterceptor { emptyMap() }
    return WicloudClientV2Impl(ApolloClientFactory("https://localhost/", noHeaders))
        .apply { setApolloClient(apolloClient, noHeaders) }
}

/** moment is the epoch second of the call, logged with the answer. */
internal suspend fun deviceSessionCustomerIdTask(moment: Int, controller: DeviceAuthApiControllerV1Impl, callback: CompletableFuture<String>) {
    try {
        // A hub error flag becomes an exceptional completion carrying its message. Otherwise the
        // customer id completes the future, even when it is null.
        val response = wicloudClientV1(controller.authClient).getDeviceSession()
        WiLog.d(DeviceAuthApiControllerV1Impl.LOGTAG, "device session of $moment: $response")
        if (response.error.hasError) callback.completeExceptionally(Throwable(response.error.errMsg))
        else callback.complete(response.customerId)
    } catch (e: Exception) {
        callback.completeExceptionally(e)
    }
}

/** A session counts only when the answer has no error and carries a device id. */
internal suspend fun hasDeviceSessionTask(moment: Int, controller: DeviceAuthApiControllerV1Impl, cf: CompletableFuture<Boolean>) {
    try {
        val response = wicloudClientV1(controller.authClient).getDeviceSession()
        WiLog.d(DeviceAuthApiControllerV1Impl.LOGTAG, "device session of $moment: $response")
        // Unlike the customer id task, an error answer yields false rather than a failed future;
        // exceptions still fail it.
        cf.complete(!response.error.hasError && response.deviceId != null)
    } catch (e: Exception) {
        cf.completeExceptionally(e)
    }
}

/** A rejected registration completes with false, a failed call exceptionally. */
internal suspend fun registerDeviceTask(token: String, controller: DeviceAuthApiControllerV1Impl, publicKey: JSONWebKey, cf: CompletableFuture<Boolean>) {
    try {
        // The success and failure lambdas settle the future. The catch covers only exceptions
        // thrown while the request is being issued.
        wicloudClientV1(controller.authClient).registerDevice(token, publicKey, null, { cf.complete(true) }, { e ->
            WiLog.e(DeviceAuthApiControllerV1Impl.LOGTAG, "registerDevice", e)
            cf.complete(false)
        })
    } catch (e: Exception) {
        cf.completeExceptionally(e)
    }
}
