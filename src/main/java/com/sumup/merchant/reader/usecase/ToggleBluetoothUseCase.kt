/*
 * Flips the Bluetooth state through BluetoothHelper: it disables Bluetooth when it is on and
 * enables it otherwise, returning whatever Boolean the chosen helper call reports.
 */
package com.sumup.merchant.reader.usecase

import com.sumup.android.logging.Log
import com.sumup.merchant.reader.helpers.BluetoothHelper
import javax.inject.Inject

class ToggleBluetoothUseCase @Inject constructor(private val bluetoothHelper: BluetoothHelper) {

    operator fun invoke(): Boolean = if (bluetoothHelper.isBluetoothEnabled()) {
        bluetoothHelper.disableBluetooth()
    } else {
        Log.d("Bluetooth is disabled. Enabling Bluetooth...")
        bluetoothHelper.enableBluetooth()
    }
}
