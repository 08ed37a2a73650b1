/*
 * Gives Dagger a LockAppManager by returning the instance that BaseCommonInjectionManager holds.
 */
package com.sumup.base.common.lockapp

import com.sumup.base.common.di.BaseCommonInjectionManager
import dagger.Module
import dagger.Provides

@Module
internal class HiltLockAppManagerModule {
    @Provides
    @JvmName("provideLockAppManager\$base_common_release") internal fun provideLockAppManager(): LockAppManager = BaseCommonInjectionManager.getLockAppManager()
}
