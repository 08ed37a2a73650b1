/*
 * Builds the intent that opens CardReaderSetupActivity and picks either cable or Bluetooth Smart
 * as the connection mode. The caller string and the checkout flag are passed through unchanged in
 * both branches.
 */
package com.sumup.merchant.reader.usecase

import android.content.Context
import android.content.Intent

import com.sumup.android.logging.Log
import com.sumup.merchant.reader.helpers.SoloUsbIdentifier
import com.sumup.merchant.reader.managers.ReaderPreferencesManager
import com.sumup.merchant.reader.ui.activities.CardReaderSetupActivity
import com.sumup.reader.core.model.ConnectionMode

import javax.inject.Inject

class GetCardReaderSetupActivityIntentUseCase @Inject constructor(
    val soloUsbIdentifier: SoloUsbIdentifier,
    val readerPreferencesManager: ReaderPreferencesManager,
) {

    /**
     * Not declared as an operator, so callers must call invoke(...) by name.
     */
    fun invoke(
        context: Context?,
        caller: String?,
        isCalledFromCheckout: Boolean,
    ): Intent {
        // Cable is chosen when the Solo USB identifier reports that it is eligible to connect, or
        // when the saved connection type is CABLE and the call comes from checkout. A saved CABLE
        // type outside checkout still gives Bluetooth Smart.
        return if (
            soloUsbIdentifier.isEligibleToConnect() ||
            (
                readerPreferencesManager.connectionType == ConnectionMode.CABLE.name &&
                    isCalledFromCheckout
                )
        ) {
            Log.d("CardReaderSetupActivity Intent with CABLE mode called")
            CardReaderSetupActivity.getIntent(
                context,
                ConnectionMode.CABLE,
                caller,
                isCalledFromCheckout,
            )
        } else {
            Log.d("CardReaderSetupActivity Intent with BT SMART mode called")
            CardReaderSetupActivity.getIntent(
                context,
                ConnectionMode.BLUETOOTH_SMART,
                caller,
                isCalledFromCheckout,
            )
        }
    }
}
