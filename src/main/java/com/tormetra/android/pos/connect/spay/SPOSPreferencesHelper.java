/*
 * Stores and reads one transaction ID in shared preferences under the PREF_RECOVERY_TRANSACTION_ID
 * key, using the inherited preference helpers.
 */
package com.tormetra.android.pos.connect.spay;

import android.content.Context;

import com.tormetra.android.pos.connect.SharedPreferencesHelper;

public class SPOSPreferencesHelper extends SharedPreferencesHelper {

    public SPOSPreferencesHelper(Context context) {
        super(context);
    }

    public String getRecoveryTransactionId() {
        // Returns null when no ID has been stored.
        return getPreference(SPOSConstants.PREF_RECOVERY_TRANSACTION_ID, null);
    }

    public void setRecoveryTransactionId(String transactionId) {
        setPreference(SPOSConstants.PREF_RECOVERY_TRANSACTION_ID, transactionId);
    }
}
