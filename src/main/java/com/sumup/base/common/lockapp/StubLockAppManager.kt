/*
 * A LockAppManager where every call does nothing and both queries return false, so shouldLockApp
 * never asks for a lock.
 */
package com.sumup.base.common.lockapp

internal class StubLockAppManager : LockAppManager {
    override fun launchLockScreen() {}

    override suspend fun enableLockScreen() {}

    override suspend fun disableLockScreen() {}

    override suspend fun storeMainSessionCanLockApp(mainSessionCanLockApp: Boolean) {}

    override suspend fun canMainSessionLockApp(): Boolean = false

    override fun shouldLockApp(): Boolean = false
}
