package com.fenvevo.frauddetection.stub

import com.fenvevo.frauddetection.contract.kyc.FraudDetectionKycEvents
import com.fenvevo.frauddetection.contract.login.FraudDetectionLoginEvents
import com.fenvevo.frauddetection.contract.signup.FraudDetectionSignUpEvents
import javax.inject.Inject

/**
 * One no-op class serves all three event contracts so modules can bind each to it.
 */
class StubFraudDetectionEvents @Inject constructor() :
    FraudDetectionLoginEvents,
    FraudDetectionSignUpEvents,
    FraudDetectionKycEvents {

    override fun onLoginSuccess() {
    }

    override fun onLoginFailure() {
    }

    override fun signUpStarted() {
    }

    override fun onKycFinished() {
    }
}
