package com.fenvevo.receipt.contract.dagger

import com.fenvevo.base.common.config.ConfigProvider
import com.fenvevo.base.common.config.UserDetailsProvider
import com.fenvevo.base.common.environment.EnvironmentHandler
import com.fenvevo.receipt.contract.ReceiptObservabilityWrapper

/**
 * Dependencies the receipt QR feature pulls from the host graph: config, user details, environment
 * and error logging.
 */
interface ReceiptQrComponent {
    fun configProvider(): ConfigProvider
    fun userDetailsProvider(): UserDetailsProvider
    fun environmentHandler(): EnvironmentHandler
    fun receiptObservabilityWrapper(): ReceiptObservabilityWrapper
}
