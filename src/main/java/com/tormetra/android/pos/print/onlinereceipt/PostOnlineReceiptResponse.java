/*
 * Immutable result of a blocking receipt post. The controller fills in the error code only for a
 * non-2xx answer, and the throwable only when no answer came, so on success both are null.
 */
package com.tormetra.android.pos.print.onlinereceipt;

/**
 * The outcome of posting a receipt: success, or the HTTP status code and/or the exception.
 */
public class PostOnlineReceiptResponse {

    private final boolean successful;
    private final Long errorCode;
    private final Throwable t;

    public PostOnlineReceiptResponse(boolean successful, Long errorCode, Throwable t) {
        this.successful = successful;
        this.errorCode = errorCode;
        this.t = t;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public Long getErrorCode() {
        return errorCode;
    }

    public Throwable getT() {
        return t;
    }
}
