/*
 * Supplies DeviceInformation to the graph by passing the application context and the string form
 * of deviceUuidFactory.deviceUuid to DeviceInformation.create.
 */
package com.sumup.merchant.reader.di.hilt

import android.content.Context

import com.sumup.base.common.config.model.DeviceInformation
import com.sumup.base.common.deviceuuid.DeviceUuidFactory

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

/**
 * Single DeviceInformation for the app, keyed by the device UUID string.
 */
@Module
interface HiltReaderMobileDeviceModule {

    companion object {
        /**
         * The application context is injected rather than an activity one, so the singleton never
         * holds a short-lived context.
         */
        @Provides
        @Singleton
        fun provideDeviceInformation(
            @ApplicationContext
            context: Context,
            deviceUuidFactory: DeviceUuidFactory,
        ): DeviceInformation = DeviceInformation.create(
            context = context,
            deviceId = deviceUuidFactory.deviceUuid.toString()
        )
    }
}
