/*
 * Starts device-session checks and device registration against the cloud service. Each entry point
 * takes a CompletableFuture and returns at once. It launches a coroutine on the IO dispatcher that
 * runs a task function, handing it the current time in seconds, this controller and the future.
 * The session check first repoints the URL interceptor at the service URL stored in the licence
 * repository.
 */
package com.tormetra.android.pos.wicloud.service.v1.controller

import com.apollographql.apollo.ApolloClient
import com.tormetra.android.common.util.DatetimeUtils
import com.tormetra.android.pos.repository.LicenceRepository
import com.tormetra.android.pos.util.UrlInterceptor
import com.tormetra.android.pos.wicloud.model.Device
import com.tormetra.android.pos.wicloud.service.DeviceAuthApi
import com.tormetra.android.pos.wicloud.utils.WicloudKeyHelper
import de.tormetra.mobile.wicloud.client.v2.models.cashdesk.RegisterCashdeskResponse
import de.tormetra.mobile.wicloud.client.v2.models.signing.JSONWebKey
import java9.util.concurrent.CompletableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeviceAuthApiControllerV1Impl(
    authClient: ApolloClient,
    wicloudKeyHelper: WicloudKeyHelper,
    urlInterceptor: UrlInterceptor,
    licenceRepository: LicenceRepository
) : DeviceAuthApi {

    /**
     * The future is passed to deviceSessionCustomerIdTask and is not completed here, so callers
     * must wait on it.
     */
    override fun getDeviceSessionCustomerId(callback: CompletableFuture<String>) {
        // Milliseconds are turned into whole seconds: 1_700_000_000_123 ms becomes 1_700_000_000,
        // narrowed to Int.
        val moment = DatetimeUtils.currentTimeMillisUTC().div(1000).toInt()
        // A new scope on the IO dispatcher is created for each call, so the caller's thread is
        // never blocked by the network work.
        CoroutineScope(Dispatchers.IO).launch {
            deviceSessionCustomerIdTask(moment, this@DeviceAuthApiControllerV1Impl, callback)
        }
    }

    override fun getDevice(callback: CompletableFuture<Device>) {
        //Will return null
        callback.complete(null)
    }

    override fun hasDeviceSession(cf: CompletableFuture<Boolean>) {
        val moment = DatetimeUtils.currentTimeMillisUTC().div(1000).toInt()
        // The base URL is set before the coroutine starts, so the task sends its request to the
        // service URL from the current licence settings.
        updateEndpointUrl()
        CoroutineScope(Dispatchers.IO).launch {
            hasDeviceSessionTask(moment, this@DeviceAuthApiControllerV1Impl, cf)
        }
    }

    /**
     * The URL is read from the licence repository on every call, so a changed service URL takes
     * effect on the next session check.
     */
    private fun updateEndpointUrl(){
        urlInterceptor.setBaseUrl(licenceRepository.getWicloudServiceUrl())
    }

    /**
     * cashdesknumber is accepted but not passed on to the registration task; it is null before a
     * cashdesk exists (the legacy registration comes first).
     */
    override fun registerDevice(cf: CompletableFuture<Boolean>, token: String, publicKey: JSONWebKey, cashdesknumber: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            registerDeviceTask(token, this@DeviceAuthApiControllerV1Impl, publicKey, cf)
        }
    }

    override fun registerCashdesk(
        callback: CompletableFuture<RegisterCashdeskResponse>,
        customerID: String,
        cashdesknumber: String,
        cashdeskserial: String
    ) {

    }

    companion object {
        val LOGTAG: String = DeviceAuthApiControllerV1Impl::class.java.name

    }

    /**
     * This field is internal rather than private, so code in the same module that is given this
     * controller can read the client.
     */
    internal val authClient: ApolloClient = authClient
    private val wicloudKeyHelper: WicloudKeyHelper = wicloudKeyHelper

    private val urlInterceptor: UrlInterceptor = urlInterceptor
    private val licenceRepository: LicenceRepository = licenceRepository

}
