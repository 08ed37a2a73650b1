/*
 * PermissionsProvider that never fetches. Fetching a list always succeeds, the list lookup is
 * always empty, and every single permission is reported as not granted with state UNKNOWN.
 */
package com.sumup.identity.login.stub

import com.sumup.permissions.api.Permission
import com.sumup.permissions.api.PermissionKey
import com.sumup.permissions.api.PermissionsProvider
import javax.inject.Inject

class StubPermissionsProvider @Inject constructor() : PermissionsProvider {

    override suspend fun fetchPermissionList(
        merchantCode: String,
        permissionKeys: List<PermissionKey>
    ): Result<Unit> {
        return Result.success(Unit)
    }

    override suspend fun getPermission(key: PermissionKey, forceRefresh: Boolean): Permission {
        // Ignores forceRefresh and delegates to getPermissionSync, so the suspend and sync paths
        // give the same denied result.
        return getPermissionSync(key)
    }

    override suspend fun getPermissionList(
        keys: List<PermissionKey>,
        forceRefresh: Boolean
    ): List<Permission> {
        return emptyList()
    }

    override fun getPermissionSync(key: PermissionKey): Permission {
        return Permission(key = key, isGranted = false, state = Permission.State.UNKNOWN)
    }
}
