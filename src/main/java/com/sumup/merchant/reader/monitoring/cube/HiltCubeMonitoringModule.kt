/*
 * Wires the cube monitoring dependencies for Dagger: JsonRpcLogger resolves to JsonRpcLoggerImpl,
 * the @CubeObservability provider comes from ObservabilityFactory under the "cube" name, and the
 * @LegacyJavaCompatGson Gson is built once per singleton component, with JsonRpcLoggerImpl
 * consuming both qualified values.
 */
package com.sumup.merchant.reader.monitoring.cube

import com.google.gson.Gson
import com.sumup.base.analytics.observability.ObservabilityOwner
import com.sumup.base.network.serverdriven.cube.json.LowercaseEnumTypeAdapterFactory
import com.sumup.base.network.serverdriven.cube.json.SumUpFieldNamingStrategy
import com.sumup.merchant.reader.di.dagger.qualifiers.LegacyJavaCompatGson
import com.sumup.observabilitylib.ObservabilityFactory
import com.sumup.observabilitylib.ObservabilityProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
interface HiltCubeMonitoringModule {
    @Binds
    fun bindJsonRpcLoggerStub(jsonRpcLoggerStub: JsonRpcLoggerImpl): JsonRpcLogger

    companion object {
        @Provides
        @CubeObservability
        fun provideCubeObservability(): ObservabilityProvider {
            return ObservabilityFactory.getProvider("cube", ObservabilityOwner.hardwareTethys)
        }

        @Singleton
        @Provides
        @LegacyJavaCompatGson
        fun provideLegacyJavaCompatGson(gson: Gson): Gson {
            // newBuilder copies the injected Gson's configuration, so the result keeps it and adds
            // the naming strategy and enum adapter while the shared Gson stays unchanged.
            return gson.newBuilder()
                .setFieldNamingStrategy(SumUpFieldNamingStrategy())
                .registerTypeAdapterFactory(LowercaseEnumTypeAdapterFactory())
                .create()
        }
    }
}
