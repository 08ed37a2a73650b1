/*
 * Routes the login, sign-up and KYC event contracts to the single StubFraudDetectionEvents class,
 * which Dagger builds through its @Inject constructor for whichever contract is requested.
 */
package com.sumup.frauddetection.stub.di

import com.sumup.frauddetection.contract.kyc.FraudDetectionKycEvents
import com.sumup.frauddetection.contract.login.FraudDetectionLoginEvents
import com.sumup.frauddetection.contract.signup.FraudDetectionSignUpEvents
import com.sumup.frauddetection.stub.StubFraudDetectionEvents
import dagger.Binds
import dagger.Module

/**
 * Unscoped bindings, so each contract injection gets its own stub instance.
 */
@Module
interface HiltStubFraudDetectionEventsModule {

    @Binds
    fun bindFraudDetectionLoginEvents(fraudDetectionEvents: StubFraudDetectionEvents): FraudDetectionLoginEvents

    @Binds
    fun bindFraudDetectionSignUpEvents(fraudDetectionEvents: StubFraudDetectionEvents): FraudDetectionSignUpEvents

    @Binds
    fun bindFraudDetectionKycEvents(fraudDetectionEvents: StubFraudDetectionEvents): FraudDetectionKycEvents
}
