/*
 * One class implements the login, sign-up and KYC fraud detection event interfaces with empty
 * bodies, so every notification is dropped and the class holds no state.
 */
package com.sumup.frauddetection.stub

import com.sumup.frauddetection.contract.kyc.FraudDetectionKycEvents
import com.sumup.frauddetection.contract.login.FraudDetectionLoginEvents
import com.sumup.frauddetection.contract.signup.FraudDetectionSignUpEvents
import javax.inject.Inject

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
