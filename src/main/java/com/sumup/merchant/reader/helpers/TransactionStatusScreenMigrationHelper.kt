/*
 * Builds the fragment shown after a transaction, choosing on each call between the factory-built
 * success screen and TxSuccessFragment according to the feature flag. The failed-screen builders
 * go through the same switch, but both branches build the same TxFailedFragment, so the flag does
 * not change them. createTransactionSuccessScreen records the screen data it receives, and
 * createSendReceiptScreen reuses it, so the receipt screen should be created after a success
 * screen. Because the class is a singleton, the stored data stays from one transaction to the next
 * until another success call replaces it.
 */
package com.sumup.merchant.reader.helpers

import androidx.fragment.app.Fragment
import com.sumup.base.network.serverdriven.cube.model.Screen
import com.sumup.merchant.reader.models.TransactionStatus
import com.sumup.merchant.reader.ui.fragments.TxFailedFragment
import com.sumup.merchant.reader.ui.fragments.TxSuccessFragment
import com.sumup.txresult.api.TxResultApi
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A helper class which automates the process of switching between newly implemented checkout result screens module
 * and to the old one, based on the feature flag.
 */
@Singleton
class TransactionStatusScreenMigrationHelper @Inject constructor(
    private val txResultApi: TxResultApi,
    private val transactionStatusScreenFeatureFlag: TransactionStatusScreenFeatureFlag,
    private val transactionSuccessScreenFactory: TransactionSuccessScreenFactory
) {
    // Last success screen data, reused by createSendReceiptScreen.
    private var successScreenData: Screen? = null

    /**
     * The flag is read on every call rather than cached, so a change takes effect on the next
     * screen built; only the selected lambda runs.
     */
    private fun switchBasedOnFeatureFlag(
        actionIfEnabled: () -> Fragment,
        actionIfDisabled: () -> Fragment,
    ): Fragment = if (transactionStatusScreenFeatureFlag.isEnabled) {
        actionIfEnabled()
    } else {
        actionIfDisabled()
    }

    /**
     * Ignores the flag and always builds the legacy fragment from the stored data with true;
     * before any success screen has been created, that data is null.
     */
    fun createSendReceiptScreen(): Fragment =
        TxSuccessFragment.newInstance(successScreenData, true)

    fun createTransactionFailedScreen(errorMessage: String?, status: TransactionStatus, errorCode: Int): Fragment =
        switchBasedOnFeatureFlag(
            actionIfEnabled = {
                TxFailedFragment.newInstance(errorMessage, status, errorCode)
            },
            actionIfDisabled = {
                TxFailedFragment.newInstance(errorMessage, status, errorCode)
            }
        )


    fun createTransactionFailedScreenForAppUpdate(): Fragment =
        switchBasedOnFeatureFlag(
            actionIfEnabled = {
                TxFailedFragment.newInstanceForAppUpdate()
            },
            actionIfDisabled = {
                TxFailedFragment.newInstanceForAppUpdate()
            }
        )

    fun createTransactionFailedScreenForConnectionLost(): Fragment =
        switchBasedOnFeatureFlag(
            actionIfEnabled = {
                TxFailedFragment.newInstanceForConnectionLost()
            },
            actionIfDisabled = {
                TxFailedFragment.newInstanceForConnectionLost()
            }
        )

    fun createTransactionFailedScreen(screenData: Screen): Fragment {
        return switchBasedOnFeatureFlag(
            actionIfEnabled = {
                TxFailedFragment.newInstance(screenData)
            },
            actionIfDisabled = {
                TxFailedFragment.newInstance(screenData)
            }
        )
    }

    fun createTransactionSuccessScreen(screenData: Screen? = null): Fragment {
        // Stored before branching, even when null, so a call without data clears whatever an
        // earlier transaction left for the send-receipt screen.
        this.successScreenData = screenData
        return switchBasedOnFeatureFlag(
            actionIfEnabled = {
                transactionSuccessScreenFactory.create(screenData)
            },
            actionIfDisabled = {
                TxSuccessFragment.newInstance(screenData)
            }
        )
    }
}
