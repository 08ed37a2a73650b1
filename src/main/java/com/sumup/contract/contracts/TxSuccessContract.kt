/*
 * Hooks for the success screen: whether its options show, and aborting printing with a Context.
 */
package com.sumup.contract.contracts

import android.content.Context

interface TxSuccessContract {

    fun shouldShowTxSuccessOptions(): Boolean

    fun abortPrinting(context: Context)
}
