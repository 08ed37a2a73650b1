/*
 * Stores the offline merchant id and terminal serial number as strings in the injected
 * SharedPreferences, with both setters sharing setKeyValue and both getters returning null when
 * nothing is saved.
 */
package com.sumup.merchant.reader.offline

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class OfflinePreferencesManager @Inject constructor(
    private val preferences: SharedPreferences
) {
    private fun setKeyValue(key: String, value: String?) {
        with(preferences.edit()) {
            putString(key, value)
            // apply updates the in-memory values at once and writes to disk in the background, so
            // a getter called right after a setter already sees the new value.
            apply()
        }
    }

    fun getActiveOfflineMerchantId(): String? {
        return preferences.getString(PREFERENCE_OFFLINE_TRANSACTION_MERCHANT, null)
    }


    /**
     * A null value removes the key, so later getters return null.
     */
    fun setActiveOfflineMerchantId(value: String?) {
        setKeyValue(PREFERENCE_OFFLINE_TRANSACTION_MERCHANT, value)
    }

    fun getOfflineTerminalSerialNumber(): String? {
        return preferences.getString(PREFERENCE_OFFLINE_TERMINAL_SERIAL_NUMBER, null)
    }


    fun setOfflineTerminalSerialNumber(value: String?) {
        setKeyValue(PREFERENCE_OFFLINE_TERMINAL_SERIAL_NUMBER, value)
    }


    companion object {
        private const val PREFERENCE_OFFLINE_TRANSACTION_MERCHANT = "reader.offline_transaction_merchant"
        private const val PREFERENCE_OFFLINE_TERMINAL_SERIAL_NUMBER = "reader.offline_terminal_serial_number"
    }
}
