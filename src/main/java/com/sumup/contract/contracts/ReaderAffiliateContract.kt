/*
 * Single check that reports whether the reader affiliate flow is an app switch.
 */
package com.sumup.contract.contracts

interface ReaderAffiliateContract {
    fun isAppSwitch(): Boolean
}
