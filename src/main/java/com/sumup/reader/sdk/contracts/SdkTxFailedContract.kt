/*
 * For failed transactions, the SDK build skips cleanup on destroy and creates no menu, but still
 * requests the card reader transaction status.
 */
package com.sumup.reader.sdk.contracts

import android.content.Context
import com.sumup.contract.contracts.TxFailedContract
import javax.inject.Inject

internal class SdkTxFailedContract @Inject constructor() : TxFailedContract {

    override fun onDestroy(context: Context) = Unit

    override fun shouldCreateMenu(): Boolean = false

    override fun shouldSendTransactionStatusRequestForCardReader(): Boolean = true
}
