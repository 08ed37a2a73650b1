package com.sumup.frauddetection.contract.login

/**
 * Login outcome notifications; exactly one should follow each attempt.
 */
interface FraudDetectionLoginEvents {

    /**
     * Notify the "Login success" event to Fraud Detection SDK.
     */
    fun onLoginSuccess()

    /**
     * Notify the "Login failure" event to Fraud Detection SDK.
     */
    fun onLoginFailure()
}
