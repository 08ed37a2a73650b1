/*
 * Fulfils the fraud detection lifecycle contract with no-op methods, so SDK initialisation, login
 * and logout trigger nothing.
 */
package com.sumup.frauddetection.stub

import com.sumup.frauddetection.contract.init.FraudDetectionManager
import javax.inject.Inject

class StubFraudDetectionManager @Inject constructor() : FraudDetectionManager {

    override fun onLogin() {
        // no-op
    }

    override fun onLogout() {
        // no-op
    }

    override fun initSdk() {
        // no-op
    }
}
