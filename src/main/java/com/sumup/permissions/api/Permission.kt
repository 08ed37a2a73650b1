package com.sumup.permissions.api

/**
 * Represents a permission with its key, its status as well as a deprecated boolean flag.
 */
data class Permission(
    val key: PermissionKey,

    @Deprecated(
        message = "Use state instead. isGranted will be removed in the future.",
    )
    val isGranted: Boolean,

    val state: State
) {
    /**
     * Represents the state of the permission.
     *
     * - GRANTED: The permission is granted
     * - DENIED: The permission is denied
     * - UNKNOWN: The permission is not available
     */
    enum class State {
        /**
         * New code should read this state instead of the deprecated boolean, because the boolean
         * cannot express UNKNOWN.
         */
        GRANTED,
        DENIED,
        UNKNOWN,
    }
}
