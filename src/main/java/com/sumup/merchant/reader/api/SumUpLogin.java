/*
 * Instances are built only through builder(key), so every one has a non-blank affiliate key. The
 * access token stays null unless accessToken() is called.
 */
package com.sumup.merchant.reader.api;

/** What a login with the reader SDK is asked for: the affiliate key and, for token login, the access token. */
public final class SumUpLogin {

    private final String affiliateKey;
    private final String accessToken;

    private SumUpLogin(Builder builder) {
        this.affiliateKey = builder.affiliateKey;
        this.accessToken = builder.accessToken;
    }

    public static Builder builder(String affiliateKey) {
        return new Builder(affiliateKey);
    }

    public String getAffiliateKey() {
        return affiliateKey;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public static final class Builder {
        private final String affiliateKey;
        private String accessToken;

        private Builder(String affiliateKey) {
            // Blank means empty after trim, so "  " is rejected as well as null and "". An
            // accepted key is stored as given, spaces included.
            if (affiliateKey == null || affiliateKey.trim().isEmpty()) {
                throw new IllegalArgumentException("affiliate key is required");
            }
            this.affiliateKey = affiliateKey;
        }

        /**
         * Calling it again replaces the token, and null is accepted.
         */
        public Builder accessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        public SumUpLogin build() {
            return new SumUpLogin(this);
        }
    }
}
