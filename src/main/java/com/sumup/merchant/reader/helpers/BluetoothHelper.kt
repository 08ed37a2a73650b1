/*
 * Reads and toggles the phone's Bluetooth adapter, treating a missing adapter as off and as a
 * refused change.
 */
package com.sumup.merchant.reader.helpers

import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.content.Context
import com.sumup.base.common.config.ConfigProvider
import javax.inject.Inject

/**
 * The phone's Bluetooth adapter as the reader screens use it: whether it is on, and switching it
 * on or off (false when the device has no adapter or refuses the change).
 */
class BluetoothHelper @Inject constructor(
    private val context: Context,
    private val configProvider: ConfigProvider,
) {
    /**
     * Looked up again on every access; null when the service is not a BluetoothManager or the
     * device has no adapter.
     */
    private val adapter
        get() = (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter

    fun isBluetoothEnabled(): Boolean = adapter?.isEnabled == true

    /**
     * Returns false both when there is no adapter and when the system refuses the change.
     */
    @SuppressLint("MissingPermission")
    @Suppress("DEPRECATION")
    fun enableBluetooth(): Boolean = adapter?.enable() == true

    @SuppressLint("MissingPermission")
    @Suppress("DEPRECATION")
    fun disableBluetooth(): Boolean = adapter?.disable() == true
}
