/*
 * Builds the shared Retrofit instance on the singleton OkHttpClient, using
 * EnvironmentHandler.apiGatewayUrl as its base URL.
 */
package com.sumup.base.network.di

import com.sumup.base.common.environment.EnvironmentHandler

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
interface HiltBaseRetrofitModule {

    companion object {
        /**
         * The URL is read only once, when the instance is created. Retrofit rejects a base URL
         * whose path does not end in "/". No converter factory is added here.
         */
        @Provides
        @Singleton
        fun provideBaseRetrofit(
            okHttpClient: OkHttpClient,
            environmentHandler: EnvironmentHandler,
        ): Retrofit = Retrofit.Builder()
            .baseUrl(environmentHandler.apiGatewayUrl)
            .client(okHttpClient)
            .build()
    }
}
