/*
 * Hooks for the failed transaction screen: menu creation, status requests, and cleanup on destroy.
 */
package com.sumup.contract.contracts

import android.content.Context

interface TxFailedContract {

    fun shouldCreateMenu(): Boolean

    fun shouldSendTransactionStatusRequestForCardReader(): Boolean

    fun onDestroy(context: Context)
}
