/*
 * Lifecycle hooks for the fraud detection SDK: initialisation, login and logout.
 */
package com.sumup.frauddetection.contract.init

interface FraudDetectionManager {

    fun onLogin()

    fun onLogout()

    fun initSdk()
}
