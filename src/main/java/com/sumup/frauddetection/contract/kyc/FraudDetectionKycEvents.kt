package com.sumup.frauddetection.contract.kyc

/**
 * Single-event contract for the KYC completion signal.
 */
interface FraudDetectionKycEvents {

    /**
     * Notify the "KYC finished" event to Fraud Detection SDK.
     *
     * Note that KYC will remain encapsulated in the SDK and this event is just
     * to unlock the hidden events from Fraud Detection side.
     */
    fun onKycFinished()
}
