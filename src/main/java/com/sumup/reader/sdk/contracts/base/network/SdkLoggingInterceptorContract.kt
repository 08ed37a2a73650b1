/*
 * Answers the logging interceptor contract with a constant false, so the HTTP logging interceptor
 * is declined whatever the injected dependency holds.
 */
package com.sumup.reader.sdk.contracts.base.network

import com.sumup.base.network.LoggingInterceptorContract
import com.sumup.merchant.reader.helpers.CardReaderHelper

import javax.inject.Inject

internal class SdkLoggingInterceptorContract @Inject constructor(
    private val cardReaderHelper: CardReaderHelper
) : LoggingInterceptorContract {

    override fun shouldUseHttpLoggingInterceptor(): Boolean = false
}
