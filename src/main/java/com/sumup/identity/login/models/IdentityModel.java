/*
 * Holds the session's merchant data and login state as one shared singleton, answering queries
 * about the business, its country, currency and category by walking the nested Business, Country,
 * Currency and MerchantCategory objects with a null check at each level. Business data arrives
 * either through setBusiness or through processEvent, which parses a JSON object into a separate
 * IdentityModel and copies only its business across. Login state combines two flags set from
 * outside with the access token. The token comes from the provider's cache when the login toggle
 * is enabled, otherwise from the locally stored deprecated field.
 */
package com.sumup.identity.login.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.sumup.android.logging.Log;
import com.sumup.base.common.deviceuuid.DeviceUuidFactory;
import com.sumup.base.network.serverdriven.cube.json.JsonHelperFactory;
import com.sumup.base.network.serverdriven.cube.json.JsonParsingException;
import com.sumup.identity.auth.api.sso.provider.AuthRequestProvider;
import com.sumup.identity.login.helpers.IdentityAuthLoginToggle;
import com.sumup.identity.login.preferences.IdentityPreferencesManager;

import java.util.Locale;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONObject;

/**
 * Class that holds temporary user session data. Plain POJO class from which you can extract needed information.
 */
@Singleton
public class IdentityModel {

    /**
     * Source of the device identifier returned by getDeviceUUID.
     */
    protected final DeviceUuidFactory mDeviceUUID;
    private final IdentityAuthLoginToggle mIdentityAuthLoginToggle;
    private final AuthRequestProvider mAuthRequestProvider;
    private final IdentityPreferencesManager mIdentityPreferencesManager;

    /**
     * Set from outside via setIsLoggedInWithAuth and only consulted by isLoggedIn when the login
     * toggle is enabled.
     */
    boolean mIsLoggedInWithAuth = false;
    boolean mHasJWTToken = false;
    @Deprecated
    @SerializedName("accesstoken")
    String mAccessToken;
    /**
     * Read by every business getter; null until setBusiness or a successful processEvent supplies
     * one.
     */
    Business mBusiness;

    @Inject
    public IdentityModel(final IdentityAuthLoginToggle identityAuthLoginToggle,
                         final AuthRequestProvider authRequestProvider,
                         final IdentityPreferencesManager identityPreferencesManager,
                         final DeviceUuidFactory deviceUuidFactory) {
        mIdentityAuthLoginToggle = identityAuthLoginToggle;
        mAuthRequestProvider = authRequestProvider;
        mIdentityPreferencesManager = identityPreferencesManager;
        mDeviceUUID = deviceUuidFactory;
    }

    /**
     * Copies only the business from the parsed model, so the token and login flags of this
     * instance stay untouched.
     */
    private void updateUserData(IdentityModel otherModel) {
        Log.v("updateUserData() called with: identityModel = [" + otherModel + "]");
        mBusiness = otherModel.getBusiness();
    }

    /**
     * Maps null to an empty string so callers get a non-null name.
     */
    private static String validate(String orig) {
        return orig != null ? orig : "";
    }

    @Deprecated
    public void clearAccessToken() {
        Log.v("clearAccessToken() called");
        setAccessToken(null);
    }

    @Deprecated
    public String getAccessToken() {
        // A null toggle is treated like a disabled one, so the locally stored token is returned.
        if (mIdentityAuthLoginToggle != null && mIdentityAuthLoginToggle.isEnabled()) {
            return mAuthRequestProvider.getCachedToken();
        }
        return mAccessToken;
    }

    @Nullable
    public Business getBusiness() {
        return mBusiness;
    }

    @Nullable
    public String getBusinessCategoryCode() {
        // Returns null when either the business or its category is missing, logging the gap.
        if (getBusiness() != null && getBusiness().getMerchantCategory() != null) {
            return getBusiness().getMerchantCategory().getCode();
        } else {
            Log.d("Missing merchant category. Returning null");
            return null;
        }
    }

    @Nullable
    public String getBusinessCountryCode() {
        // Business, country and ISO code must all be present; any null link yields null.
        if (getBusiness() != null
                && getBusiness().getCountry() != null
                && getBusiness().getCountry().getIsoCode() != null) {
            return getBusiness().getCountry().getIsoCode();
        }

        return null;
    }

    @Nullable
    public String getBusinessName() {
        if (getBusiness() != null) {
            return getBusiness().getBusinessName();
        } else {
            return null;
        }
    }

    @NonNull
    public UUID getDeviceUUID() {
        return mDeviceUUID.getDeviceUuid();
    }

    @Nullable
    public String getEnglishBusinessCountryName() {
        if (getBusiness() != null
                && getBusiness().getCountry() != null
                && getBusiness().getCountry().getIsoCode() != null) {
            // The ISO code is paired with an English-language locale and rendered in English, so
            // ISO code DE gives Germany whatever the device language.
            return new Locale("en", getBusiness().getCountry().getIsoCode())
                    .getDisplayCountry(new Locale("en"));
        }

        return null;
    }

    public String getLocalisedBusinessCountryName() {
        if (getBusiness() != null
                && getBusiness().getCountry() != null
                && getBusiness().getCountry().getIsoCode() != null) {
            String isoCode = getBusiness().getCountry().getIsoCode();
            // Unlike the English variant, the name is rendered in the device's default locale, so
            // DE gives Deutschland on a German device.
            String localeCountry = new Locale("en", isoCode).getDisplayCountry();
            return localeCountry != null ? localeCountry :
                    validate(getBusiness().getCountry().getEnName());
        }

        return null;
    }

    public String getMerchantCode() {
        if (getBusiness() != null) {
            return getBusiness().getMerchantCode();
        } else {
            return null;
        }
    }

    @Nullable
    public String getServerCurrencyCode() {
        // Walks business, country and currency, returning the currency code or null if any link is
        // missing.
        if (getBusiness() != null && getBusiness().getCountry() != null && getBusiness().getCountry().getCurrency() != null) {
            return getBusiness().getCountry().getCurrency().getCode();
        }

        return null;
    }

    /**
     * Returns the primitive flag boxed, so the result is never null.
     */
    public Boolean hasJWTToken() {
        return mHasJWTToken;
    }

    public boolean isLoggedIn() {
        Log.v("isLoggedIn() called");
        // With the toggle on, both the auth flag and a cached token are needed, so a token with
        // the flag still false reports logged out; with it off, a non-null stored token alone is
        // enough.
        if (mIdentityAuthLoginToggle.isEnabled()) {
            return mIsLoggedInWithAuth && getAccessToken() != null;
        } else {
            return getAccessToken() != null;
        }
    }

    public void processEvent(final JSONObject resultObject) {
        Log.v("processEvent() called with: resultObject = [" + resultObject + "]");
        try {
            // Parsing produces a separate IdentityModel rather than filling this singleton, so
            // only what updateUserData copies takes effect.
            final IdentityModel identityModel = JsonHelperFactory.getParser().parse(resultObject, IdentityModel.class);
            updateUserData(identityModel);
        } catch (final JsonParsingException e) {
            // On a parse failure the stack trace is printed and the current business is left as it
            // was.
            e.printStackTrace();
        }
    }

    @Deprecated
    public void setAccessToken(String accessToken) {
        mAccessToken = accessToken;
    }

    public void setBusiness(Business mBusiness) {
        this.mBusiness = mBusiness;
    }

    /**
     * The Boolean is unboxed into a primitive field, so passing null throws NullPointerException.
     */
    public void setHasJWTToken(Boolean hasJWTToken) {
        mHasJWTToken = hasJWTToken;
    }

    public void setIsLoggedInWithAuth(boolean mIsLoggedInWithAuth) {
        this.mIsLoggedInWithAuth = mIsLoggedInWithAuth;
    }

    @SuppressWarnings("WeakerAccess")
    public static class Business {
        MerchantCategory mMerchantCategory;
        String mMerchantCode;
        String mBusinessName;
        @SerializedName("address_line_1")
        String mAddressLine1;
        String mCity;
        @SerializedName("address_line_2")
        String mAddressLine2;
        String mPostCode;
        Country mCountry;

        public String getAddressLine1() {
            return mAddressLine1;
        }

        public String getAddressLine2() {
            return mAddressLine2;
        }

        public String getBusinessName() {
            return mBusinessName;
        }

        public String getCity() {
            return mCity;
        }

        public Country getCountry() {
            return mCountry;
        }

        public MerchantCategory getMerchantCategory() {
            return mMerchantCategory;
        }

        public String getMerchantCode() {
            return mMerchantCode;
        }

        public String getPostCode() {
            return mPostCode;
        }
    }

    @SuppressWarnings("WeakerAccess")
    public static class Country {
        String mIsoCode;
        String mEnName;
        Currency mCurrency;

        public Currency getCurrency() {
            return mCurrency;
        }

        public String getEnName() {
            return mEnName;
        }

        public String getIsoCode() {
            return mIsoCode;
        }
    }

    @SuppressWarnings("WeakerAccess")
    public static class Currency {
        String mCode;
        String mDescription;

        public String getCode() {
            return mCode;
        }

        public String getDescription() {
            return mDescription;
        }
    }

    @SuppressWarnings("WeakerAccess")
    public static class MerchantCategory {
        String mCode;

        public String getCode() {
            return mCode;
        }
    }
}
