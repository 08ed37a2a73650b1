/*
 * Decides whether fine location must be requested, using the device's Android version and the host
 * app's target SDK read through PackageManager. If that lookup fails, it falls back to requesting
 * fine location.
 */
package com.sumup.reader.sdk.contracts

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.sumup.android.logging.Log
import com.sumup.base.common.permission.PermissionManagerContract
import javax.inject.Inject

internal class SdkPermissionManagerContract @Inject constructor() : PermissionManagerContract {

    override fun shouldRequestFineLocation(context: Context): Boolean {
        val shouldRequestFineLocation: Boolean
        return try {
            val legacyPlatform = Build.VERSION.SDK_INT <= Build.VERSION_CODES.R
            val pm = context.packageManager
            val info = pm.getApplicationInfo(context.packageName, 0)
            val targetSdk = info.targetSdkVersion

            // Either condition is enough. For example, targetSdk 30 on Android 12 gives true,
            // targetSdk 31 on Android 11 gives true, and targetSdk 31 on Android 12 gives false.
            shouldRequestFineLocation = targetSdk < Build.VERSION_CODES.S || legacyPlatform
            shouldRequestFineLocation
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("package: %s not found. Still requesting \"fine location\" permission just in case", context.packageName)
            true
        }
    }
}
