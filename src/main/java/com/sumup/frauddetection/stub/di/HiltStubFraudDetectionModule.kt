/*
 * Binds FraudDetectionManager to StubFraudDetectionManager, and since neither the binding nor that
 * class has a scope, every injection constructs a fresh stub.
 */
package com.sumup.frauddetection.stub.di

import com.sumup.frauddetection.contract.init.FraudDetectionManager
import com.sumup.frauddetection.stub.StubFraudDetectionManager
import dagger.Binds
import dagger.Module

@Module
interface HiltStubFraudDetectionModule {

    /**
     * Routes the manager contract to the no-op implementation.
     */
    @Binds
    fun bindFraudDetectionManager(appFraudDetectionManager: StubFraudDetectionManager): FraudDetectionManager
}
