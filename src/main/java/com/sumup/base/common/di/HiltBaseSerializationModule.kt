/*
 * Provides a default Gson to the singleton graph; as the binding is unscoped, each injection gets
 * a new instance.
 */
package com.sumup.base.common.di

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface HiltBaseSerializationModule {
    companion object {
        @Provides
        fun provideGson(): Gson = Gson()
    }
}
