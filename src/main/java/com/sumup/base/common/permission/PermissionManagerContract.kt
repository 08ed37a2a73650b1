/*
 * Declares a single Context-based check for whether to request fine location.
 */
package com.sumup.base.common.permission

import android.content.Context

interface PermissionManagerContract {
    fun shouldRequestFineLocation(context: Context): Boolean
}
