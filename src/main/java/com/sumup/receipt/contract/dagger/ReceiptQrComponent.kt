/*
 * Dependencies the receipt QR feature obtains from a host component: configuration, user details,
 * environment handling and error logging.
 */
package com.sumup.receipt.contract.dagger

import com.sumup.base.common.config.ConfigProvider
import com.sumup.base.common.config.UserDetailsProvider
import com.sumup.base.common.environment.EnvironmentHandler
import com.sumup.receipt.contract.ReceiptObservabilityWrapper

/**
 * Returned by the bridge's registered callback.
 */
interface ReceiptQrComponent {
    fun configProvider(): ConfigProvider
    fun userDetailsProvider(): UserDetailsProvider
    fun environmentHandler(): EnvironmentHandler
    fun receiptObservabilityWrapper(): ReceiptObservabilityWrapper
}
