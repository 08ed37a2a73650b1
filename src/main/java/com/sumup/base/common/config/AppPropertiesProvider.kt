/*
 * Reports identity and version details of the running package, queried from the Context and
 * PackageManager on every access. When a lookup throws NameNotFoundException, it logs an error,
 * but only in internal builds. It then falls back to an empty string for the version name, null
 * for the target SDK and Long.MAX_VALUE for the version code.
 */
package com.sumup.base.common.config

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat
import com.sumup.android.logging.Log
import javax.inject.Inject

class AppPropertiesProvider @Inject constructor(
    private val context: Context,
    private val configProvider: ConfigProvider,
) {

    /**
     * Replaces every "kaching" in the package name with "sumup". In verbose mode it appends the
     * version code in parentheses, plus "d" for internal builds; for example, com.kaching.app with
     * code 42 gives "com.sumup.app (42)d".
     */
    fun getId(verbose: Boolean): String = context.packageName
        .replace("kaching", "sumup")
        .let { packageNameWithoutKaching ->
            if (verbose) {
                "$packageNameWithoutKaching ($versionCode)" +
                    if (configProvider.isInternalBuild) "d" else ""
            } else {
                packageNameWithoutKaching
            }
        }

    /**
     * Gets the version name of the package, or an empty string if it is unavailable.
     */
    fun getVersionText(): String {
        val versionName = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            if (configProvider.isInternalBuild) {
                Log.e("Could not get versionName from ${context.packageName}")
            }
            return ""
        }
        return versionName ?: ""
    }

    val packageName: String
        get() = context.packageName

    val targetSdkVersion: Int?
        get() = try {
            context.packageManager.getApplicationInfo(context.packageName, 0).targetSdkVersion
        } catch (e: PackageManager.NameNotFoundException) {
            if (configProvider.isInternalBuild) {
                Log.e("Could not get targetSdkVersion from ${context.packageName}")
            }
            null
        }

    val versionCode: Long
        get() = try {
            PackageInfoCompat.getLongVersionCode(
                context.packageManager.getPackageInfo(context.packageName, 0),
            )
        } catch (e: PackageManager.NameNotFoundException) {
            if (configProvider.isInternalBuild) {
                Log.e("Could not get versionCode from ${context.packageName}")
            }
            // On lookup failure, callers comparing version codes see the largest possible value,
            // not zero.
            Long.MAX_VALUE
        }
}
