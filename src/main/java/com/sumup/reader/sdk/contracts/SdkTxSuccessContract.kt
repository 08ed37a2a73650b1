/*
 * For successful transactions, the SDK build shows no extra options, and abortPrinting does
 * nothing.
 */
package com.sumup.reader.sdk.contracts

import android.content.Context
import com.sumup.contract.contracts.TxSuccessContract
import javax.inject.Inject

class SdkTxSuccessContract @Inject constructor() : TxSuccessContract {
    override fun abortPrinting(context: Context) = Unit

    override fun shouldShowTxSuccessOptions(): Boolean = false
}
