package com.sumup.permissions.api

/**
 * Provides access to permissions.
 */
interface PermissionsProvider {
    /**
     * Returns a single permission for [key].
     *
     * @param key permission key to resolve
     * @param forceRefresh whether to force a refresh before resolving
     */
    suspend fun getPermission(key: PermissionKey, forceRefresh: Boolean = false): Permission

    /**
     * Returns permissions for [keys].
     *
     * @param keys permission keys to resolve
     * @param forceRefresh whether to force a refresh before resolving
     */
    suspend fun getPermissionList(keys: List<PermissionKey>, forceRefresh: Boolean = false): List<Permission>

    /**
     * Fetches permission data and returns the operation result.
     *
     * @param merchantCode merchant code used in permission lookup
     * @param permissionKeys permission keys to fetch
     */
    suspend fun fetchPermissionList(merchantCode: String, permissionKeys: List<PermissionKey>): Result<Unit>

    /**
     * Blocking counterpart to getPermission, with no forceRefresh option, so it may return a stale
     * or UNKNOWN state.
     */
    fun getPermissionSync(key: PermissionKey): Permission
}
