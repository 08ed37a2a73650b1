/*
 * Holds the affiliate key and API information as mutable state of one injected singleton.
 * APIInformation() hands out the same final instance every time, so values set through it are seen
 * by every holder. reset clears them in place instead of replacing the object.
 */
package com.sumup.merchant.reader.models;

import com.sumup.merchant.reader.util.ReaderOSUtils;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * What the calling app handed the SDK for the current login and checkout: its affiliate key and
 * the API information (access token, app id, currency, foreign transaction id, additional info).
 */
@Singleton
public class AffiliateModel {

    private String mAffiliateKey;
    /**
     * Final and never replaced, so references kept by callers stay valid across reset.
     */
    private final APIInformation mApiInformation = new APIInformation();
    private final ReaderOSUtils mReaderOSUtils;

    @Inject
    public AffiliateModel(ReaderOSUtils readerOSUtils) {
        mReaderOSUtils = readerOSUtils;
    }

    public String getAffiliateKey() {
        return mAffiliateKey;
    }

    public void setAffiliateKey(String affiliateKey) {
        mAffiliateKey = affiliateKey;
    }

    /**
     * Returns the live object, not a copy; callers change it through its setters.
     */
    public APIInformation APIInformation() {
        return mApiInformation;
    }

    /** Forgets the affiliate key and every value of the API information (on logout). */
    public void reset() {
        // Writes the nested class's private fields directly, which the outer class may do in Java.
        // The populated flag is cleared too, so isApiInformationPopulated reports false until a
        // caller sets it again.
        mAffiliateKey = null;
        mApiInformation.mAccessToken = null;
        mApiInformation.mAppId = null;
        mApiInformation.mCurrency = null;
        mApiInformation.mForeignTransactionId = null;
        mApiInformation.mAdditionalInfo = null;
        mApiInformation.mApiInformationPopulated = false;
    }

    public static class APIInformation {
        private String mAccessToken;
        private String mAppId;
        private String mCurrency;
        private String mForeignTransactionId;
        /**
         * Stored by reference: setAdditionalInfo keeps the caller's map, so later changes to that
         * map show through getAdditionalInfo.
         */
        private Map<String, String> mAdditionalInfo;
        /**
         * Not derived from the other fields. Only setApiInformationPopulated and reset change it,
         * so it can be true while some values are still null.
         */
        private boolean mApiInformationPopulated;

        public String getAccessToken() {
            return mAccessToken;
        }

        public void setAccessToken(String accessToken) {
            mAccessToken = accessToken;
        }

        public String getAppId() {
            return mAppId;
        }

        public void setAppId(String appId) {
            mAppId = appId;
        }

        public String getCurrency() {
            return mCurrency;
        }

        public void setCurrency(String currency) {
            mCurrency = currency;
        }

        public String getForeignTransactionId() {
            return mForeignTransactionId;
        }

        public void setForeignTransactionId(String foreignTransactionId) {
            mForeignTransactionId = foreignTransactionId;
        }

        public Map<String, String> getAdditionalInfo() {
            return mAdditionalInfo;
        }

        public void setAdditionalInfo(Map<String, String> additionalInfo) {
            mAdditionalInfo = additionalInfo;
        }

        public boolean isApiInformationPopulated() {
            return mApiInformationPopulated;
        }

        public void setApiInformationPopulated(boolean populated) {
            mApiInformationPopulated = populated;
        }
    }
}
