/*
 * Gson maps message and error_code onto read-only fields; each stays null when the answer lacks
 * that key.
 */
package com.tormetra.android.pos.payment.sumup;

import com.google.gson.annotations.SerializedName;

/**
 * The body of a refund answer; a successful refund (HTTP 204) has none.
 */
public class SumupRefundsApiResponse {

    @SerializedName("message")
    private String message;

    @SerializedName("error_code")
    private String errorCode;

    public String getMessage() {
        return message;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
