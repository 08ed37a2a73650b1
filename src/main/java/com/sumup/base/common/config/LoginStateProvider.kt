/*
 * Declares a read-only login flag for the merchant.
 */
package com.sumup.base.common.config

/** Whether a merchant is logged in. */
interface LoginStateProvider {
    val isLoggedIn: Boolean
}
