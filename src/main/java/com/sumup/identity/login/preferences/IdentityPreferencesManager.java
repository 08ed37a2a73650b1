/*
 * Reads and writes login-related values in one injected SharedPreferences store: country, merchant
 * codes, last token check time, the serial-number tracking flag, which login path was used last,
 * and deprecated credentials. Getters return null, false or 0 when a key was never written.
 * Setters that call the editor directly use apply, which returns at once and writes to disk in the
 * background. Everything routed through setKV uses commit, which blocks until the write finishes.
 * The Singleton scope means callers in that scope share this instance and its store.
 */
package com.sumup.identity.login.preferences;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.sumup.android.logging.Log;
import com.sumup.base.common.util.jsonUtil;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class IdentityPreferencesManager {

    @Deprecated
    private static final String PREFERENCE_USER_NAME = "user.name";
    @Deprecated
    private static final String PREFERENCE_PASSWORD = "user.password";
    private static final String PREFERENCE_REGISTER_SERIAL_NUMBER = "register.serialnumber";
    private static final String PREFERENCE_COUNTRY = "user.country";
    @Deprecated
    private static final String PREFERENCE_LEGACY_TOKEN = "user.token";

    /**
     * Holds the millisecond time of the last successful access token check; the getter's default
     * of 0 means no check was ever recorded.
     */
    private static final String PREFERENCE_LAST_ACCESS_TOKEN_SUCCESSFUL_CHECK_IN_TIME_MILLIS =
            "user.lastAccessTokenSuccessfulCheck";

    /**
     * These two flags are public keys and are independent booleans. Both can be true or both false
     * at once, since nothing here keeps them exclusive.
     */
    public static final String PREFERENCE_LAST_LOGIN_WAS_OLD_LOGIN = "LAST_LOGIN_WAS_OLD_LOGIN";
    public static final String PREFERENCE_LAST_LOGIN_WAS_NEW_AUTH_LOGIN = "LAST_LOGIN_WAS_NEW_AUTH_LOGIN";

    private static final String PREFERENCE_LAST_LOGGED_IN_MID = "user.lastMid";
    public static final String PREVIOUSLY_LOGGED_IN_MERCHANT = "PREVIOUSLY_LOGGED_IN_MERCHANT";

    /**
     * Every getter and setter uses this store. apply updates the in-memory copy right away, so a
     * read after any setter sees the new value even before the disk write ends.
     */
    private final SharedPreferences mPreferences;

    @Inject
    public IdentityPreferencesManager(final SharedPreferences preferences) {
        mPreferences = preferences;
    }

    // --- Public methods
    public String getCountry() {
        return mPreferences.getString(PREFERENCE_COUNTRY, null);
    }

    @Deprecated
    public String getEmailAddress() {
        return mPreferences.getString(PREFERENCE_USER_NAME, null);
    }

    @Deprecated
    public String getHashedPassword() {
        return mPreferences.getString(PREFERENCE_PASSWORD, null);
    }

    public boolean getIsRegisterSerialNumberBeenTracked() {
        return mPreferences.getBoolean(PREFERENCE_REGISTER_SERIAL_NUMBER, false);
    }

    public long getLastAccessTokenSuccessfulCheckTimeInMilliseconds() {
        // The default of 0 stands for no recorded check; on a fresh install, for example, this
        // returns 0.
        return mPreferences.getLong(PREFERENCE_LAST_ACCESS_TOKEN_SUCCESSFUL_CHECK_IN_TIME_MILLIS, 0);
    }

    public String getLastLoggedInMerchantCode() {
        return mPreferences.getString(PREFERENCE_LAST_LOGGED_IN_MID, null);
    }

    @Deprecated
    public String getLegacyToken() {
        return mPreferences.getString(PREFERENCE_LEGACY_TOKEN, null);
    }

    /**
     * Each read and write of the login-path flags is logged at verbose level, and writes include
     * the value.
     */
    public boolean getWasLastLoginNewAuthLogin() {
        Log.v("getWasLastLoginNewAuthLogin() called");
        return mPreferences.getBoolean(PREFERENCE_LAST_LOGIN_WAS_NEW_AUTH_LOGIN, false);
    }

    public boolean getWasLastLoginOldLogin() {
        Log.v("getWasLastLoginOldLogin() called");
        return mPreferences.getBoolean(PREFERENCE_LAST_LOGIN_WAS_OLD_LOGIN, false);
    }

    public void setCountry(final String country) {
        mPreferences.edit().putString(PREFERENCE_COUNTRY, country).apply();
    }

    @Deprecated
    public void setHashedPassword(final String password) {
        setKV(PREFERENCE_PASSWORD, password);
    }

    public void setIsRegisterSerialNumberBeenTracked(boolean isTracked) {
        mPreferences.edit().putBoolean(PREFERENCE_REGISTER_SERIAL_NUMBER, isTracked).apply();
    }

    /**
     * commit writes synchronously, so the calling thread blocks until the value is written. A null
     * value removes the key, because SharedPreferences.Editor treats putString with null as
     * remove.
     */
    public void setKV(@Nullable final String key, @Nullable final String value) {
        mPreferences.edit().putString(key, value).commit();
    }

    public void setLastAccessTokenSuccessfulCheckTimeMillis(final long timeMillis) {
        mPreferences.edit().putLong(PREFERENCE_LAST_ACCESS_TOKEN_SUCCESSFUL_CHECK_IN_TIME_MILLIS, timeMillis).apply();
    }

    /**
     * Because this goes through setKV, it commits synchronously. setPreviouslyLoggedInMerchant
     * differs: it uses apply and a different key.
     */
    public void setLastLoggedInMerchantCode(final String merchantCode) {
        setKV(PREFERENCE_LAST_LOGGED_IN_MID, merchantCode);
    }

    @Deprecated
    public void setLegacyToken(@Nullable final String token) {
        setKV(PREFERENCE_LEGACY_TOKEN, token);
    }

    @Deprecated
    public void setPassword(@Nullable final String password) {
        // Null or empty input stores null, which clears the key. Anything else is stored only as
        // its SHA-256 hash, whereas setHashedPassword stores its argument unchanged.
        String hashedPassword = !TextUtils.isEmpty(password) ? jsonUtil.sha256(password) : null;
        setKV(PREFERENCE_PASSWORD, hashedPassword);
    }

    /**
     * This key is public and has no getter in this class; it is written asynchronously with apply.
     */
    public void setPreviouslyLoggedInMerchant(final String merchantCode) {
        mPreferences.edit().putString(PREVIOUSLY_LOGGED_IN_MERCHANT, merchantCode).apply();
    }

    @Deprecated
    public void setUserName(final String userName) {
        setKV(PREFERENCE_USER_NAME, userName);
    }

    public void setWasLastLoginNewAuthLogin(final boolean wasLastLoginNewAuthLogin) {
        Log.v("setWasLastLoginNewAuthLogin() called with: value = [" + wasLastLoginNewAuthLogin + "]");
        mPreferences.edit().putBoolean(PREFERENCE_LAST_LOGIN_WAS_NEW_AUTH_LOGIN, wasLastLoginNewAuthLogin).apply();
    }

    public void setWasLastLoginOldLogin(final boolean wasLastLoginOldLogin) {
        Log.v("setWasLastLoginOldLogin() called with: value = [" + wasLastLoginOldLogin + "]");
        mPreferences.edit().putBoolean(PREFERENCE_LAST_LOGIN_WAS_OLD_LOGIN, wasLastLoginOldLogin).apply();
    }
}
