/*
 * Outcome of creating a cashdesk: either a cashdesk on success, or an error code and message on
 * failure.
 */
package com.tormetra.android.pos.model;

import com.tormetra.base.pojo.Cashdesk;

public class CashdeskCreationResult {

    private final boolean success;
    private final Cashdesk cashdesk;
    private final String errorCode;
    private final String errorMessage;

    /**
     * Private, so results come only from success or failure, which keep the two sets of fields
     * exclusive: success leaves both error fields null, failure leaves the cashdesk null.
     */
    private CashdeskCreationResult(boolean success, Cashdesk cashdesk, String errorCode, String errorMessage) {
        this.success = success;
        this.cashdesk = cashdesk;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    /**
     * There is no null check here, so success(null) still reports isSuccess as true.
     */
    public static CashdeskCreationResult success(Cashdesk cashdesk) {
        return new CashdeskCreationResult(true, cashdesk, null, null);
    }

    public static CashdeskCreationResult failure(String errorCode, String errorMessage) {
        return new CashdeskCreationResult(false, null, errorCode, errorMessage);
    }

    public boolean isSuccess() {
        return success;
    }

    public Cashdesk getCashdesk() {
        return cashdesk;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
