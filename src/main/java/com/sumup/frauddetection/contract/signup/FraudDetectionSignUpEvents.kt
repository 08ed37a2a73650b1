package com.sumup.frauddetection.contract.signup

/**
 * Sign-up start notification.
 */
interface FraudDetectionSignUpEvents {

    /**
     * Notify "SignUp started" events to Fraud Detection SDK.
     */
    fun signUpStarted()
}
