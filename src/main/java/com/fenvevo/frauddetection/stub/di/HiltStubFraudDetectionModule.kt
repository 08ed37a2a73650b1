package com.fenvevo.frauddetection.stub.di

import com.fenvevo.frauddetection.contract.init.FraudDetectionManager
import com.fenvevo.frauddetection.stub.StubFraudDetectionManager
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
