/*
 * Keeps two static slots, the common component and the lock manager, that the host fills through
 * setters and SDK code reads through getters.
 */
package com.sumup.base.common.di;

import com.sumup.base.common.di.dagger.BaseCommonComponent;
import com.sumup.base.common.lockapp.LockAppManager;

/** Holds the common component and the app lock manager that the host's Dagger graph hands the SDK. */
public final class BaseCommonInjectionManager {

    /**
     * Both slots are null until their setter runs, so reads before setup get null. A later set
     * replaces the held instance for all readers.
     */
    private static BaseCommonComponent sBaseCommonComponent;
    private static LockAppManager sLockAppManager;

    private BaseCommonInjectionManager() {
    }

    public static BaseCommonComponent getBaseCommonComponent() {
        return sBaseCommonComponent;
    }

    public static void setBaseCommonComponent(BaseCommonComponent component) {
        sBaseCommonComponent = component;
    }

    public static LockAppManager getLockAppManager() {
        return sLockAppManager;
    }

    public static void setLockAppManager(LockAppManager lockAppManager) {
        sLockAppManager = lockAppManager;
    }
}
