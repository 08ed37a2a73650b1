/*
 * Provides the application-wide Moshi instance as a singleton. KotlinJsonAdapterFactory is added
 * last, so built-in adapters are tried before reflection is used for Kotlin classes.
 */
package com.sumup.base.network.di

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface HiltBaseMoshiModule {

    companion object {
        @Provides
        @Singleton
        fun provideBaseMoshi(): Moshi = Moshi.Builder()
            .addLast(KotlinJsonAdapterFactory())
            .build()
    }
}
