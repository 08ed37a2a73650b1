/*
 * Builds a receipts service from the signed-in merchant's identity and the current environment's
 * receipts URL. The provider is unscoped, so each injection creates a new service from the
 * identity values read at that moment.
 */
package com.sumup.merchant.reader.di.hilt

import com.sumup.base.common.config.model.DeviceInformation
import com.sumup.base.common.environment.EnvironmentHandler
import com.sumup.base.common.network.Configuration
import com.sumup.identity.auth.api.token.provider.TokenProvider
import com.sumup.identity.login.helpers.IdentityAuthLoginToggle
import com.sumup.identity.login.models.IdentityModel
import com.sumup.receipts.core.ReceiptsAPI
import com.sumup.receipts.core.ReceiptsService

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

@Module
interface HiltReaderReceiptModule {

    companion object {
        @Provides
        fun provideReceiptService(
            identityModel: IdentityModel,
            tokenProvider: TokenProvider,
            identityAuthLoginToggle: IdentityAuthLoginToggle,
            deviceInformation: DeviceInformation,
            okHttpClient: OkHttpClient,
            environmentHandler: EnvironmentHandler,
        ): ReceiptsService {
            // The access token and merchant code are read from the identity model once, when this
            // provider runs, rather than on each request.
            val configuration = Configuration(
                accessToken = identityModel.accessToken,
                environmentUrl = environmentHandler.receiptsUrl,
                merchantCode = identityModel.merchantCode
            )
            // The token provider is handed over only while the identity login toggle is on;
            // otherwise the builder gets null.
            val provider = if (identityAuthLoginToggle.isEnabled) tokenProvider else null
            return ReceiptsAPI.Builder(
                configuration = configuration,
                deviceInformation = deviceInformation,
                okHttpClient = okHttpClient,
                tokenProvider = provider,
            ).build()
        }
    }
}
