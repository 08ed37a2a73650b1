/*
 * Supplies the success screen timeout in milliseconds, chosen on each call by whether the config
 * reports a terminal app.
 */
package com.sumup.txresult.usecase

import com.sumup.base.common.config.ConfigProvider

import javax.inject.Inject

internal class GetSuccessScreenTimeoutMillisUseCase @Inject constructor(
    private val configProvider: ConfigProvider,
) {

    operator fun invoke(): Long {
        // A terminal app gets 60000 ms, one minute; every other app gets 3000 ms.
        return if (configProvider.isTerminalApp) {
            TERMINAL_TIMEOUT_MILLIS
        } else {
            DEFAULT_TIMEOUT_MILLIS
        }
    }

    private companion object {
        const val DEFAULT_TIMEOUT_MILLIS = 3000L
        const val TERMINAL_TIMEOUT_MILLIS = 60000L
    }
}
