/*
 * Gson fills the three fields by their JSON names; there are no setters.
 */
package com.tormetra.android.pos.payment.sumup;

import com.google.gson.annotations.SerializedName;

/**
 * The token service's answer: state "ok" with the card reader SDK's access token and its lifetime
 * in seconds, or "error", "expired" or "unauthorized".
 */
public class GetTokenResponse {

    @SerializedName("state")
    private String state;

    @SerializedName("access_token")
    private String accessToken;

    /**
     * Boxed, so an answer without expires_in leaves it null rather than 0.
     */
    @SerializedName("expires_in")
    private Integer exipresIn;

    public String getState() {
        return state;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public Integer getExipresIn() {
        return exipresIn;
    }
}
