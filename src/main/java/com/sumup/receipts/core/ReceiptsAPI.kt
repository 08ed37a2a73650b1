/*
 * Holds one receipts session's configuration, device information, HTTP client and optional token
 * provider. Because the constructor is private, instances come only from Builder.build, typed as
 * ReceiptsService.
 */
package com.sumup.receipts.core

import com.sumup.base.common.config.model.DeviceInformation
import com.sumup.base.common.network.Configuration
import com.sumup.identity.auth.api.token.provider.TokenProvider
import okhttp3.OkHttpClient

/**
 * The receipts backend of [configuration]'s environment and merchant, called through [okHttpClient]; with a
 * [tokenProvider] the token comes from it, otherwise the configuration's access token is used.
 */
class ReceiptsAPI private constructor(
    val configuration: Configuration,
    val deviceInformation: DeviceInformation,
    val okHttpClient: OkHttpClient,
    val tokenProvider: TokenProvider?,
) : ReceiptsService {

    class Builder(
        private val configuration: Configuration,
        private val deviceInformation: DeviceInformation,
        private val okHttpClient: OkHttpClient,
        private val tokenProvider: TokenProvider? = null,
    ) {
        /**
         * Passes its fields through unchanged; tokenProvider is null when it was left out.
         */
        fun build(): ReceiptsService = ReceiptsAPI(configuration, deviceInformation, okHttpClient, tokenProvider)
    }
}
