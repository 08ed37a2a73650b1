/*
 * Returns null for the notification permission manifest tag, so the SDK build names no such tag.
 */
package com.sumup.reader.sdk.contracts

import com.sumup.base.common.permission.NotificationPermissionCompatibility
import javax.inject.Inject

class SdkNotificationPermissionCompatibility @Inject constructor() :
    NotificationPermissionCompatibility {
    override fun notificationPermissionManifestTag(): String? = null
}
