/*
 * Decides whether terminating a transaction from the app stays on, using a remote config boolean
 * and a default from FeatureInitializationContract.
 */
package com.sumup.merchant.reader.helpers

import com.sumup.analyticskit.RemoteConfig
import com.sumup.contract.contracts.FeatureInitializationContract
import javax.inject.Inject

internal class TerminateTransactionFromAppFeatureFlag @Inject constructor(
    private val remoteConfig: RemoteConfig,
    private val featureInitializationContract: FeatureInitializationContract
) {

    private val isDisabled: Boolean
        get() = remoteConfig.boolForIdentifier("terminate_transaction_from_app")

    /**
     * True when the remote boolean is false, or when the contract enables the feature by default.
     */
    val isNotDisabled: Boolean
        get() = isDisabled.not() || featureInitializationContract.isTerminateTransactionFromAppEnabledByDefault()
}
