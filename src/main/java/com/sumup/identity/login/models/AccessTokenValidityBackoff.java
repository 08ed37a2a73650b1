/*
 * Carries a backoff interval read from the JSON field backoffInterval, exposed read-only through
 * its getter.
 */
package com.sumup.identity.login.models;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class AccessTokenValidityBackoff {
    @SerializedName("backoffInterval")
    private long mBackoffInterval;

    public long getBackoffInterval() {
        return mBackoffInterval;
    }
}
