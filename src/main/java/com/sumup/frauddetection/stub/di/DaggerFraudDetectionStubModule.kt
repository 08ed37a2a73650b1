/*
 * Binds only the login events interface to the stub events class; the sign-up and KYC interfaces
 * that class also implements get no binding here.
 */
package com.sumup.frauddetection.stub.di

import com.sumup.frauddetection.contract.login.FraudDetectionLoginEvents
import com.sumup.frauddetection.stub.StubFraudDetectionEvents
import dagger.Binds
import dagger.Module
import dagger.hilt.migration.DisableInstallInCheck

@Module
@DisableInstallInCheck
interface DaggerFraudDetectionStubModule {

    @Binds
    fun bindFraudDetectionLoginEvents(stubFraudDetectionEvents: StubFraudDetectionEvents): FraudDetectionLoginEvents
}
