/*
 * Anything exposing a permission string; MerchantAppPermissionKey implements it as an enum.
 */
package com.sumup.permissions.api

interface PermissionKey {
    val key: String
}
