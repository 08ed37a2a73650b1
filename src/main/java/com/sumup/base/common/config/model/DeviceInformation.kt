/*
 * Collects device and app facts into one value, built by create from the package manager, Build
 * and the default locale. deviceName simply mirrors systemName.
 */
package com.sumup.base.common.config.model

import android.content.Context
import android.os.Build
import androidx.core.content.pm.PackageInfoCompat
import java.util.Locale

/**
 * What the SDK tells its backends about the device and the app it runs in (the x-sumup-device-*
 * and x-sumup-client-* headers, the observability attributes).
 */
data class DeviceInformation(
    val deviceId: String,
    val deviceModel: String,
    val deviceManufacturer: String,
    val systemName: String,
    val systemVersion: String,
    val bundleIdentifier: String,
    val appVersionName: String,
    val appVersionCode: Int,
    val languageCode: String,
    val preferredAbi: String?,
) {
    /** The system's name under the name the JSON-RPC client sends it. */
    val deviceName: String get() = systemName

    companion object {
        @JvmStatic
        fun create(context: Context, deviceId: String): DeviceInformation {
            // If the package lookup throws, info is null and the app version falls back to an
            // empty name and code 0 instead of failing.
            val info = runCatching { context.packageManager.getPackageInfo(context.packageName, 0) }.getOrNull()
            // Build fields missing at runtime become empty strings. The long version code is
            // narrowed with toInt, and preferredAbi is the first ABI in the device's preference
            // order, or null if there is none.
            return DeviceInformation(
                deviceId = deviceId,
                deviceModel = Build.MODEL.orEmpty(),
                deviceManufacturer = Build.MANUFACTURER.orEmpty(),
                systemName = "Android",
                systemVersion = Build.VERSION.RELEASE.orEmpty(),
                bundleIdentifier = context.packageName,
                appVersionName = info?.versionName.orEmpty(),
                appVersionCode = info?.let { PackageInfoCompat.getLongVersionCode(it).toInt() } ?: 0,
                languageCode = Locale.getDefault().language,
                preferredAbi = Build.SUPPORTED_ABIS.firstOrNull(),
            )
        }
    }
}
