package com.sumup.base.common.lockapp

/**
 * Lock screen control; disable and enable are meant to wrap temporary actions such as file
 * picking.
 */
interface LockAppManager {

    fun launchLockScreen()

    /**
     * Call the method to indicate that lock screen needs to be re-enabled
     */
    suspend fun enableLockScreen()

    /**
     * Call the method to indicate that lock screen needs to be temporally disabled
     * this is needed for picking files for instance
     */
    suspend fun disableLockScreen()

    suspend fun storeMainSessionCanLockApp(mainSessionCanLockApp: Boolean)

    suspend fun canMainSessionLockApp(): Boolean

    fun shouldLockApp(): Boolean
}
