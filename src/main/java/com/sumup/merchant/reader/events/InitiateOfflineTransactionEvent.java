/*
 * Immutable event carrying a screen name and a crypto header, both set once in the constructor.
 */
package com.sumup.merchant.reader.events;

public class InitiateOfflineTransactionEvent {

    private final String mScreenName;
    private final String mCryptoHeader;

    public InitiateOfflineTransactionEvent(final String screenName, final String cryptoHeader) {
        mScreenName = screenName;
        mCryptoHeader = cryptoHeader;
    }

    public String getCryptoHeader() {
        return mCryptoHeader;
    }

    /**
     * Returns the screen name given to the constructor, since the class has no other field to
     * return.
     */
    public String getResponse() {
        return mScreenName;
    }
}
