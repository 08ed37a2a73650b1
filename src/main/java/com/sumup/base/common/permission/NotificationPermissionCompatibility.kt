/*
 * Declares lookup of the host's notification permission manifest tag.
 */
package com.sumup.base.common.permission

interface NotificationPermissionCompatibility {
    /**
     * The manifest tag of the notification permission the host app declares, or null when it
     * declares none.
     */
    fun notificationPermissionManifestTag(): String?
}
