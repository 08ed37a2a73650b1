/*
 * Decides whether the auth login flow applies from the contract's enabled and immediate-login
 * flags and the stored flag for whether the last login was the old login. Both public checks
 * require the app to qualify, and their other conditions are exact negations, so for a qualified
 * app exactly one returns true and otherwise both return false.
 */
package com.sumup.identity.login.helpers;

import com.sumup.identity.login.IdentityAuthLoginToggleContract;
import com.sumup.identity.login.preferences.IdentityPreferencesManager;

import javax.inject.Inject;

public class IdentityAuthLoginToggle {

    private final IdentityPreferencesManager mIdentityPreferencesManager;
    private final IdentityAuthLoginToggleContract mIdentityAuthLoginToggleContract;

    @Inject
    public IdentityAuthLoginToggle(
        IdentityPreferencesManager identityPreferencesManager,
        IdentityAuthLoginToggleContract identityAuthLoginToggleContract) {
        this.mIdentityPreferencesManager = identityPreferencesManager;
        this.mIdentityAuthLoginToggleContract = identityAuthLoginToggleContract;
    }

    private boolean isQualifiedApp() {
        return mIdentityAuthLoginToggleContract.isAuthLoginEnabled();
    }

    /**
     * Example: preferences present, immediate login allowed, last login old and app qualified
     * gives true; a null manager short-circuits before getWasLastLoginOldLogin is called.
     */
    public boolean canMigrateToAuthLoginFlow() {
        return mIdentityPreferencesManager != null &&
            mIdentityAuthLoginToggleContract.canLogInImmediately() &&
            mIdentityPreferencesManager.getWasLastLoginOldLogin() &&
            isQualifiedApp();
    }

    /**
     * With a null preferences manager this result reduces to isQualifiedApp().
     */
    public boolean isEnabled() {
        return (mIdentityPreferencesManager == null
            || !mIdentityAuthLoginToggleContract.canLogInImmediately()
            || !mIdentityPreferencesManager.getWasLastLoginOldLogin()) && isQualifiedApp();
    }
}
