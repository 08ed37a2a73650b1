package com.sumup.base.common.permission

import android.content.Context

/**
 * Runtime permissions the SDK's screens check before they use the phone's hardware.
 */
interface PermissionUtils {
    /**
     * Whether the app may scan for and connect to Bluetooth devices (readers, printers).
     */
    fun hasBluetoothPermissions(context: Context): Boolean
}
