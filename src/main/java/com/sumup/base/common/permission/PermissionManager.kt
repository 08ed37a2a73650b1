/*
 * Implements the Bluetooth permission check by choosing the permission set for the running Android
 * version and requiring every one of them to be granted.
 */
package com.sumup.base.common.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import javax.inject.Inject

/**
 * The SDK's [PermissionUtils]: checks the granted runtime permissions.
 */
class PermissionManager @Inject constructor(
    private val permissionDialogHelper: PermissionDialogHelper,
    private val permissionPreferenceStorage: PermissionPreferenceStorage,
    private val appPermissionSettings: AppPermissionSettings,
    private val permissionManagerContract: PermissionManagerContract,
    private val notificationPermissionCompatibility: NotificationPermissionCompatibility,
) : PermissionUtils {

    /**
     * From Android 12 on, Bluetooth needs the runtime permissions to scan and connect; before, the
     * install-time Bluetooth permissions suffice.
     */
    override fun hasBluetoothPermissions(context: Context): Boolean {
        // S is Android 12, API 31.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            listOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            listOf(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN)
        }
        // All must be granted: on Android 12 with scan granted but connect denied, the result is
        // false.
        return permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }
}
