package com.sumup.txresult.api.autoreceipt

import com.sumup.analyticskit.RemoteConfig
import com.sumup.base.common.config.UserDetailsProvider
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The automatic receipts feature flag, from the remote configuration and the merchant's details;
 * handed to the receipt presenter.
 */
@Singleton
class AutoReceiptFeatureFlag @Inject constructor(
    private val remoteConfig: RemoteConfig,
    private val userDetailsProvider: UserDetailsProvider,
)
